/*
 * Supplies the second input of a two-input stage from the bitmap that g_2 returns for resId,
 * turning it into a texture on first use. Each call to a(...) resets the input list D when it no
 * longer starts with the incoming area. It then passes the stored texture and afterwards the frame
 * texture to the superclass. b() deletes the texture, so the next call creates it again.
 */
package app.filter.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.xinlan.imageeditlibrary.editimage.f.g_2;

import lib.collage.editor.strings.StringLookupC;

import project.android.imageprocessing.a.e_2;

public class SketchTextureFilter extends e_2{

    /**
     * Zero means no texture exists yet.
     */
    private int srcFilterTextureId;
    private Bitmap _splash = null;

    public SketchTextureFilter (Context context, int resId) {
        // The argument 2 matches the two slots, 0 and 1, filled in a(...).
        super(2);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        _splash = g_2.a().a(context,resId, Bitmap.Config.RGB_565);
    }

    @Override
    public void a(int texName, project.android.imageprocessing.c.a_2 validArea, boolean usingNextFrameForImageCapture) {
        // Input 0 is the incoming frame, input 1 is the sketch texture held by this filter
        if(this.D.size() < 2 || !validArea.equals(this.D.get(0))) {
            v();
            this.a(validArea, 0);
            this.a(this, 1);
        }
        // The upload runs here, on the drawing path, and happens once until b() sets the id back
        // to zero.
        if(srcFilterTextureId == 0){
            srcFilterTextureId = project.android.imageprocessing.b.a_2.a(_splash);
        }
        // The stored texture goes in with this as its source, matching the slot 1 entry; the
        // incoming frame follows with validArea, the slot 0 entry.
        super.a(srcFilterTextureId, this, usingNextFrameForImageCapture);
        super.a(texName, validArea, usingNextFrameForImageCapture);
    }

    @Override
    protected String h() {
        return StringLookupC.a((Object) "");
    }

    @Override
    public void b() {
        super.b();
        if(srcFilterTextureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{srcFilterTextureId}, 0);
            // Resetting to zero lets the next frame upload the bitmap again instead of using a
            // deleted id.
            srcFilterTextureId = 0;
        }
    }

}
