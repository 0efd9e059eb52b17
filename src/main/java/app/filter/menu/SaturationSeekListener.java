/*
 * Listener for the saturation slider. Every progress change is written into the filter under its
 * key, and the image is redrawn when the host activity is an ImageviewActivity.
 */
package app.filter.menu;

import android.app.Activity;
import android.widget.SeekBar;

import app.collage.editor.ImageviewActivity;

class SaturationSeekListener implements SeekBar.OnSeekBarChangeListener {
    final project.android.imageprocessing.a.a_2 filter;
    final String key;
    final Activity activity;
    final EffectStyle style;

    SaturationSeekListener(EffectStyle style, project.android.imageprocessing.a.a_2 filter, String key,
                           Activity activity) {
        this.style = style;
        this.filter = filter;
        this.key = key;
        this.activity = activity;
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // set the filter parameter for this key to the new progress
        filter.a(key, progress);
        // fromUser is not consulted, so changes made in code after attachment also update the
        // filter. A host that is not an ImageviewActivity is not asked to redraw.
        if (activity instanceof ImageviewActivity) {
            ((ImageviewActivity) activity).refreshImage();
        }
    }

}
