/*
 * Clears one entry from the private preferences file named after RateReminder's package name, then
 * closes the dialog.
 */
package app.collage.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.collage.editor.lookup.StringLookupA;

final class RateDialogSecondButtonListener implements View.OnClickListener {
    private final Context context;
    private final Dialog dialog;

    RateDialogSecondButtonListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        SharedPreferences.Editor editor = context.getSharedPreferences(RateReminder.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.remove(StringLookupA.lookup(""));
        // commit writes synchronously, so the entry is removed on disk before the dialog closes.
        editor.commit();
        dialog.dismiss();
    }
}
