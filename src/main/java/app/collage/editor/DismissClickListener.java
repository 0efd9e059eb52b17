/*
 * Click listener that closes the Dialog given at construction; the rate dialog uses it for its
 * third button.
 */
package app.collage.editor;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    DismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
