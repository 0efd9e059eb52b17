/*
 * The activities pass their intent extra keys through decode before use.
 */
package app.collage.editor;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class TextDecoder {
    public static String decode(String s) {
        return s;
    }
}
