package app.util.strings;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
