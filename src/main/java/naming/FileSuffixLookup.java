package naming;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class FileSuffixLookup {
    public static String reverseXor(String s) {
        return s;
    }
}
