/*
 * lookup casts its Object argument, so a non-String throws ClassCastException.
 */
package app.collage.editor.strings;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class StringLookupC {
    public static String lookup(Object s) {
        return (String) s;
    }
}
