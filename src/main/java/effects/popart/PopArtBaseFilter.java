/*
 * Subclass of a_2 whose h() override returns a string obtained from StringLookupC.
 */
package effects.popart;

import app.collage.editor.strings.StringLookupC;

public class PopArtBaseFilter extends project.android.imageprocessing.a.a_2 {

    @Override
    protected String h() {
        return StringLookupC.lookup((Object) "");
    }
}
