/*
 * Robolectric tests on the real application. The first registers a listener, feeds 90 straight
 * into the watcher made in onCreate, and expects both app.orientation and the listener to see 90.
 * The second expects a freshly set-up EditActivity to list no owned products.
 */
package app.collage.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void orientationWatcherReachesRegisteredListeners() {
        // The cast only succeeds if the manifest's application class is ComikaApplication.
        ComikaApplication app = (ComikaApplication) RuntimeEnvironment.getApplication();
        final List<Integer> seen = new ArrayList<Integer>();
        app.orientationListeners.add(new OrientationListener() {
            @Override
            public void onOrientation(int orientation) {
                seen.add(orientation);
            }
        });
        // Calls the watcher directly, so no sensor is needed and the listener sees exactly one
        // value.
        app.orientationWatcher.onOrientationChanged(90);
        assertEquals(90, app.orientation);
        assertEquals(List.of(90), seen);
    }

    @Test
    public void billingIsUnpaid() {
        EditActivity activity = Robolectric.setupActivity(EditActivity.class);
        assertTrue(activity.billingHelper.listOwnedProducts().isEmpty());
    }
}
