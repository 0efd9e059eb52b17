/*
 * Handles a click on a rating dialog's button by opening a store details page through a view
 * intent, then dismissing the dialog.
 */
package app.collage.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateDialogFirstButtonListener implements View.OnClickListener {
    private final Context context;
    private final Dialog dialog;

    RateDialogFirstButtonListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // The package id from RateReminder is appended to the market details URI.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + RateReminder.getPackageName())));
        dialog.dismiss();
    }
}
