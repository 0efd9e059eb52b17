/*
 * decode hands back the exact reference it receives; null passes through unchanged.
 */
package app.collage.editor.text;

// Stand-in for a decoder whose strings are hidden: it decodes nothing and returns its argument unchanged.
public class StringLookup {
    public static String decode(String s) {
        return s;
    }
}
