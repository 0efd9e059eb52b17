/*
 * Robolectric tests of RateReminder, run on a plain Activity: its launch counting and its
 * three-button rate dialog. Preferences are read from the file named by
 * RateReminder.getPackageName(). showDialog() opens the dialog directly through showRateDialog and
 * checks that the flag is set before any button is pressed. buttons() collects every Button in the
 * dialog's tree in depth-first order, and the tests expect that order to be rate, later, no.
 */
package app.collage.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.collage.editor.lookup.StringLookupA;

@RunWith(RobolectricTestRunner.class)
public class RateReminderTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void firstLaunchIsCountedWithoutDialog() {
        // Taken before the call, so a stored time at or after it shows that this call wrote it.
        long before = System.currentTimeMillis();
        RateReminder.remindRate(activity);
        // The first launch only records; no dialog may be shown.
        assertNull(ShadowDialog.getLatestDialog());
        // the hidden keys are all "": the first-launch date, written last, stands there
        assertTrue(prefs().getLong(StringLookupA.lookup(""), 0) >= before);
    }

    @Test
    public void rateOpensTheStorePage() {
        Dialog dialog = showDialog();
        // The first button in tree order is rate. It must start a view Intent for this package's
        // store page and dismiss the dialog.
        buttons(dialog).get(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + RateReminder.getPackageName(), intent.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterLetsTheReminderComeAgainAndNoDoesNot() {
        Dialog dialog = showDialog();
        // Later: the dialog closes and the flag reads false again, so the reminder can come back.
        buttons(dialog).get(1).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(prefs().getBoolean(StringLookupA.lookup(""), false));

        dialog = showDialog();
        // No: the dialog closes, the flag stays true and nothing is started.
        buttons(dialog).get(2).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getBoolean(StringLookupA.lookup(""), false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(RateReminder.getPackageName(), Context.MODE_PRIVATE);
    }

    private Dialog showDialog() {
        // Passes an editor of the same preferences for showRateDialog to write through. The assert
        // checks that the flag is already true while the dialog is up.
        RateReminder.showRateDialog(activity, prefs().edit());
        assertTrue(prefs().getBoolean(StringLookupA.lookup(""), false));
        return ShadowDialog.getLatestDialog();
    }

    private static List<Button> buttons(Dialog dialog) {
        List<Button> found = new ArrayList<Button>();
        collect(dialog.getWindow().getDecorView(), found);
        // Exactly three buttons are expected; any other count fails here, before a test indexes
        // the list.
        assertEquals(3, found.size());
        return found;
    }

    /**
     * Walks children in order, so the list follows the layout's button order. A Button's own
     * children are not searched.
     */
    private static void collect(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
