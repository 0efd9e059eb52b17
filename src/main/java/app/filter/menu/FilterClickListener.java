/*
 * Click handler for one preset thumbnail in a FilterMenu. It moves the highlight to the tapped
 * thumbnail and applies that preset through the menu's host, or clears both when the thumbnail
 * that is already selected is tapped again.
 */
package app.filter.menu;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.selfie.cartoon.effect.maker.R;

class FilterClickListener implements View.OnClickListener {
    final FilterMenu owner;
    final EffectStyle style;

    FilterClickListener(FilterMenu owner, EffectStyle style) {
        this.owner = owner;
        this.style = style;
    }

    @Override
    public void onClick(View v) {
        // The old highlight is cleared first, in both branches, before the new state is decided.
        if (owner.previewImage != null) {
            owner.previewImage.setBackgroundColor(Color.TRANSPARENT);
        }

        if (owner.previewImage == v) {
            // tapping the selected preview again clears the selection
            owner.host.applyStyle(new ResetFilterEvent(owner.context));
            owner.previewImage = null;
        } else {

            // If applying the style throws, the method returns before the tapped view is recorded
            // or highlighted.
            try {
                owner.host.applyStyle(style);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return;
            }
            // The cast requires every view wired to this listener to be an ImageView.
            owner.previewImage = (ImageView) v;
            v.setBackgroundResource(R.drawable.selected);
        }
    }
}
