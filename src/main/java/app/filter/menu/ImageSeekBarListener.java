/*
 * Listener that writes each new slider position straight into the filter under its key. It then
 * refreshes the preview, but only when the activity is an ImageviewActivity. Both touch callbacks
 * are empty.
 */
package app.filter.menu;

import android.app.Activity;
import android.widget.SeekBar;

import app.collage.editor.ImageviewActivity;
import project.android.imageprocessing.a.a_2;

class ImageSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final EffectStyle item;
	final a_2 filter;
	final String key;
	final Activity act;
	ImageSeekBarListener(EffectStyle item, a_2 filter,
			String key,Activity act) {
		super();
		this.item = item;
		this.filter = filter;
		this.key = key;
		this.act=act;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Runs for user drags and programmatic changes alike, since fromUser is not consulted.
		filter.a(key, progress);
		if(act instanceof ImageviewActivity){
			((ImageviewActivity) act).refreshImage();
		}
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
