/*
 * Passes orientation sensor readings to the application: each reading is stored in
 * ComikaApplication.orientation and then given to every registered OrientationListener in turn.
 * Readings arrive only after enable() is called, in degrees from 0 to 359, or as
 * ORIENTATION_UNKNOWN when the device lies flat.
 */
package app.collage.editor;

import android.content.Context;
import android.view.OrientationEventListener;

import java.util.Iterator;

public class OrientationWatcher extends OrientationEventListener {
    final ComikaApplication owner;

    public OrientationWatcher(ComikaApplication owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Storing the latest reading lets code that has not subscribed read the current
        // orientation at any time.
        owner.orientation = orientation;
        Iterator<OrientationListener> orientationIterator = owner.orientationListeners.iterator();
        while (orientationIterator.hasNext()) {
            orientationIterator.next().onOrientation(orientation);
        }
    }
}
