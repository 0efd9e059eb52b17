package graphics.egl.core;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class StringLookupE {
    public static String a(String s) {
        return s;
    }
}
