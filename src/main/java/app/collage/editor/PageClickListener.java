/*
 * Swaps the collage frame when the user picks a layout from the dialog list: position indexes
 * layouts and must be in range.
 */
package app.collage.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.selfie.cartoon.effect.maker.R;

class PageClickListener implements AdapterView.OnItemClickListener {
    final CollageActivity activity;
    final Dialog dialog;
    final int[] layouts;

    PageClickListener(CollageActivity activity, Dialog dialog, int[] layouts) {
        this.activity = activity;
        this.dialog = dialog;
        this.layouts = layouts;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.parentLayout.removeView(activity.frameView);
        // Inflating with parentLayout and false takes layout params from the parent without
        // attaching the view; addView below attaches it exactly once.
        activity.frameView = activity.getLayoutInflater().inflate(layouts[position], activity.parentLayout, false);
        activity.parentLayout.addView(activity.frameView);
        // Looked up again because the old frame_id view left with the removed frame; pageCount
        // counts each swap.
        activity.frameLayout = activity.findViewById(R.id.frame_id);
        activity.pageCount++;
        dialog.dismiss();
    }
}
