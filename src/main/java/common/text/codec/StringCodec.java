package common.text.codec;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class StringCodec {
    public static String decode(String s) {
        return s;
    }
}
