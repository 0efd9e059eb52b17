/*
 * Counts app launches in SharedPreferences named after the package. After more than two launches,
 * once at least a day has passed since the first, it shows a three-button dialog. remindRate fills
 * packageName and appName, which showRateDialog and getPackageName read, so it has to run first
 * for them to hold values. A stored boolean, when true, stops all counting.
 */
package app.collage.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collage.editor.lookup.StringLookupA;
import app.collage.editor.lookup.StringLookupB;
import com.selfie.cartoon.effect.maker.R;

public class RateReminder{
/**
 * Empty until remindRate stores the context's package name.
 */
static private String packageName = "";
/**
 * Taken from R.string.app_name in remindRate. If showRateDialog is called first, the title and
 * message get an empty name.
 */
static String appName="";
    static String getPackageName() {
        return packageName;
    }
    public static void showRateDialog(final Context context, SharedPreferences.Editor editor) {
        // A null editor skips writing the flag, so the dialog can be shown without recording
        // anything.
        if (editor != null) {
            editor.putBoolean(StringLookupA.lookup(""), true);
            editor.commit();
        }
        final Dialog dialog = new Dialog(context);
        dialog.setTitle(StringLookupB.lookup("")+appName);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(context);
        tv.setText(StringLookupA.lookup("")+appName+StringLookupB.lookup(""));
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);
        Button b1 = new Button(context);
        b1.setText(StringLookupA.lookup(""));
        // The first two buttons get listeners that hold the context and dialog. The third button
        // only dismisses.
        b1.setOnClickListener(new RateDialogFirstButtonListener(context, dialog));
        ll.addView(b1);
        Button b2 = new Button(context);
        b2.setText(StringLookupB.lookup(""));
        b2.setOnClickListener(new RateDialogSecondButtonListener(context, dialog));
        ll.addView(b2);
        Button b3 = new Button(context);
        b3.setText(StringLookupA.lookup(""));
        b3.setOnClickListener(new DismissClickListener(dialog));
        ll.addView(b3);
        dialog.setContentView(ll);
        dialog.show();
    }
    public static void remindRate(final Context context) {
        packageName = context.getPackageName();
        SharedPreferences prefs = context.getSharedPreferences(
                packageName, Context.MODE_PRIVATE);
        // If this flag is true, the method returns before counting, so nothing is written on this
        // launch.
        boolean rated = prefs.getBoolean(StringLookupB.lookup(""), false);
        if (rated)
        {
            return;
        }
        appName = context.getResources().getString(R.string.app_name);
        SharedPreferences.Editor editor = prefs.edit();
        long launch_count = prefs.getLong(StringLookupA.lookup(""), 0);
        launch_count=launch_count+1;
        editor.putLong(StringLookupB.lookup(""), launch_count);
        // Zero means no first-launch time is stored yet, so the current time is recorded. On the
        // very first call the count is 1 and no dialog appears.
        Long date_firstLaunch = prefs.getLong(StringLookupA.lookup(""), 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong(StringLookupB.lookup(""), date_firstLaunch);
        }
        // Example: launch 3 made two days after the first passes both tests. Launch 3 made within
        // 24 hours fails the second test.
        if (launch_count > 2 && (System.currentTimeMillis() >= date_firstLaunch + DateUtils.DAY_IN_MILLIS))
        {
            showRateDialog(context, editor);
        }
        // This commit saves the count and the first-launch time. It runs after showRateDialog,
        // which has already committed once through the same editor.
        editor.commit();
    }
}
