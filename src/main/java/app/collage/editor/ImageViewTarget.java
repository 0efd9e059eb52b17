/*
 * Zoomable image view that shows pictures turned to a requested angle. setDegree and
 * setDegreeInstant bring an angle into the 0 to 359 range and work out the shortest turn from
 * appliedDegree. setDegree also rotates the shown bitmap by that turn straight away. Bitmaps that
 * arrive through a are rotated by -targetDegree on the caller's thread and then posted to the UI
 * thread. setImageBitmap picks a scale type by comparing the bitmap's aspect ratio with the
 * screen's.
 */
package app.collage.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ImageViewTarget extends ImageViewTouch implements project.android.imageprocessing.d.a_2.a_3 {
    Activity activity;
    /**
     * Angle already applied to the displayed bitmap; setDegree rotates by the difference from this
     * value, not from zero.
     */
    private int appliedDegree = 0;
    private int startDegree = 0;
    private int targetDegree = 0;
    private boolean clockwise = false;
    private long startTime = 0;
    private long endTime = 0;

    public ImageViewTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity)context;
    }

    @Override
    public void a(Bitmap bitmap) {
        // A zero target skips the rotated copy and shows the bitmap as delivered.
        if (targetDegree != 0){
            Bitmap newBM;
            Matrix matrix = new Matrix();
            matrix.postRotate(- targetDegree);
            newBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap = newBM;
        }

        // Views may only be changed on the UI thread, so showing the bitmap is posted through
        // runOnUiThread.
        activity.runOnUiThread(new BitmapSetTask(this, bitmap));
    }

    public void setDegree(int degrees) {
        int targetDegree;
        if (degrees >= 0) {
            targetDegree = degrees % 360;
        } else {
            // Java's % keeps the sign of a negative input, so 360 is added: -90 gives 270.
            targetDegree = degrees % 360 + 360;
        }

        this.targetDegree = targetDegree;
        startDegree = appliedDegree;
        startTime = AnimationUtils.currentAnimationTimeMillis();

        int diff = this.targetDegree  - appliedDegree;
        if (diff < 0)
            diff += 360;
        // Folds the turn into the range -180 to 180 so it takes the short way: going from 0 to 270
        // gives a raw 270, which becomes -90, so clockwise is false.
        if (diff > 180)
            diff -= 360;

        clockwise = diff >= 0;
        // The turn time follows a rate of 540 degrees per second: a 90 degree turn gives
        // 90*1000/540 = 166 ms.
        endTime = startTime + Math.abs(diff) * 1000 / 540;

        // Assumes the current drawable is a FastBitmapDrawable; any other drawable makes this cast
        // throw.
        Bitmap bitmap = ((it.sephiroth.android.library.imagezoom.graphics.FastBitmapDrawable)getDrawable()).getBitmap();
        Bitmap newBM;
        Matrix matrix = new Matrix();
        matrix.postRotate( - diff);
        newBM = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(newBM);

        appliedDegree = targetDegree;
    }

    public void setDegreeInstant(int degrees) {
        int targetDegree;
        if (degrees >= 0) {
            targetDegree = degrees % 360;
        } else {
            targetDegree = degrees % 360 + 360;
        }

        // Asking again for the current target returns without doing anything.
        if (targetDegree == this.targetDegree)
            return;

        this.targetDegree = targetDegree;
        startDegree = appliedDegree;
        startTime = AnimationUtils.currentAnimationTimeMillis();

        int diff = this.targetDegree  - appliedDegree;
        if (diff < 0)
            diff += 360;
        if (diff > 180)
            diff -= 360;

        clockwise = diff >= 0;
        // An endTime equal to startTime marks the turn as already finished, so it is not animated.
        endTime = startTime;

        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap, null, -1, -1);

        WindowManager wm = (WindowManager) getContext().getSystemService(StringLookupD.a(""));
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        float screenAspectRatio = (float)size.y / size.x;
        float bitmapAspectRatio = (float)bitmap.getHeight() / bitmap.getWidth();
        // Tall bitmaps (ratio above 1.4) that are still shorter than the screen are pinned to the
        // top; on a 1080 by 2160 screen (2.0), a 1000 by 1500 bitmap (1.5) gets FIT_START, while a
        // square one gets FIT_CENTER.
        if (bitmapAspectRatio > 1.4 && bitmapAspectRatio < screenAspectRatio)
            setScaleType(ScaleType.FIT_START);
        else
            setScaleType(ScaleType.FIT_CENTER);
    }
}
