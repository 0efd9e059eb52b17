/*
 * Scrubs through a video with a seek bar. Each progress change is turned into a time, the frame
 * nearest that time is fetched and shown, and both the progress and the frame are stored in
 * CollageActivity's fields.
 */
package app.collage.editor;

import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.SeekBar;

class FrameSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageActivity activity;
    final long duration;
    final MediaMetadataRetriever retriever;
    final ImageView image;

    FrameSeekListener(CollageActivity activity, long duration, MediaMetadataRetriever retriever, ImageView image) {
        this.activity = activity;
        this.duration = duration;
        this.retriever = retriever;
        this.image = image;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.seekProgress = progress;
        // Progress is treated as a percentage of duration and scaled by 1000 because
        // getFrameAtTime takes microseconds; multiplying before dividing keeps whole-number
        // precision, e.g. duration 5000 and progress 40 give 5000*1000*40/100 = 2000000.
        long seekTo = (duration * 1000 * progress) / 100;
        // OPTION_CLOSEST_SYNC returns the nearest sync frame, so the picture can sit a little away
        // from the exact time.
        activity.frameBitmap = retriever.getFrameAtTime(seekTo, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        image.setImageBitmap(activity.frameBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
