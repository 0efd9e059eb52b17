/*
 * a gives back the same reference it is given, null included.
 */
package app.collage.editor.text;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class StringLookupB {
    public static String a(String s) {
        return s;
    }
}
