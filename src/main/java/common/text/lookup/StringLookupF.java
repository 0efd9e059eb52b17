package common.text.lookup;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class StringLookupF {
    public static String lookup(String s) {
        return s;
    }
}
