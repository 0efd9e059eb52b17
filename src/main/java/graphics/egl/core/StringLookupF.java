package graphics.egl.core;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class StringLookupF {
    public static String a(String s) {
        return s;
    }
}
