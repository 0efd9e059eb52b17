/*
 * RateDialogSecondButtonListener passes its preference key through lookup before removing that
 * entry.
 */
package app.collage.editor.lookup;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class StringLookupA {
    public static String lookup(String s) {
        return s;
    }
}
