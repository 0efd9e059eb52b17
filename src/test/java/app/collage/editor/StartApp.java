/*
 * Launches MainActivity under Robolectric and prints its title and the text of every TextView it
 * shows, as a quick look at the launcher with no assertions.
 */
package app.collage.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app's launcher under Robolectric and prints what its screen shows (not a test: outside *Test). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("Screen: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content), "  ");
    }

    /**
     * Depth-first in child order, with one indent for every line. TextView subclasses such as
     * Button print too, and their children are not walked.
     */
    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
