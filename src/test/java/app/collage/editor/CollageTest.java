/*
 * Robolectric tests that drive the collage screen without going through its onCreate. open()
 * inflates the layout and first frame by hand, fills the fields the tests touch and lays the frame
 * out at 200×120. Each test then calls the activity's handlers directly (buttonClicked,
 * onActivityResult) and checks the outcome through shadows: the latest shown dialog, the next
 * started activity, or the saved PDF read back with iText. MediaWithoutRows answers queries on the
 * "media" authority with empty cursors, and find() walks a dialog's view tree for its grid.
 */
package app.collage.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.itextpdf.text.pdf.PdfReader;
import com.selfie.cartoon.effect.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    @Test
    public void eachPickedPageBecomesAPageOfThePdf() throws Exception {
        CollageActivity activity = open();
        // Set before any click, because the save step below reads the written PDF back from
        // pdfPath.
        activity.pdfEnabled = true;
        activity.buttonClicked(activity.findViewById(R.id.newpage));
        // The new-page click is expected to show a dialog, and getLatestDialog returns the most
        // recently shown one.
        Dialog grid = ShadowDialog.getLatestDialog();
        // The grid is not looked up by id: find() searches the whole decor view depth-first for
        // it.
        GridView gridView = find(grid.getWindow().getDecorView());
        assertEquals(2, gridView.getAdapter().getCount());
        // Clicks position 1 (the second of the two entries) with no view and id 0. The test
        // expects this to close the dialog and add a page, so pageCount goes from 1 to 2 and
        // frameLayout gets a second child.
        gridView.performItemClick(null, 1, 0);
        assertFalse(grid.isShowing());
        assertEquals(2, activity.pageCount);
        assertEquals(2, activity.frameLayout.getChildCount());
        // The new page was added after the first layout pass, so frameLayout is measured and laid
        // out again to give the added page a size before saving.
        layOut(activity.frameLayout);

        activity.buttonClicked(activity.findViewById(R.id.save));
        // One PDF page per collage page: PdfReader opens the file the save wrote and counts its
        // pages.
        assertEquals(2, new PdfReader(activity.pdfPath).getNumberOfPages());
    }

    @Test
    public void theChosenVideoFrameGoesToTheEditor() {
        CollageActivity activity = open();
        // Robolectric keys the fake metadata and frames by the DataSource built from this Uri, so
        // any content Uri serves.
        Uri video = Uri.parse("content://media/video/1");
        Bitmap start = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // Built from the same context and Uri the activity receives, so the retriever it sets up
        // finds the data added here.
        DataSource source = DataSource.toDataSource(activity, video);
        // The duration is 2000 ms, so half of it is 1000 ms.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The frame times are in microseconds: a blank frame at 0 and a red one at 1,000,000 µs (1
        // s). Progress 50 is expected to land on the red one.
        ShadowMediaMetadataRetriever.addFrame(source, 0L, start);
        ShadowMediaMetadataRetriever.addFrame(source, 1000000L, frame);
        // Request code 71 carries the picked video, which is the Uri registered above.
        activity.onActivityResult(71, Activity.RESULT_OK, new Intent().setData(video));

        // Video mode is checked first, and the frame click is then expected to open an AlertDialog
        // preview; the cast fails if any other dialog shows.
        activity.radioGroup.check(R.id.radioButtonVideo);
        activity.buttonClicked(activity.frameLayout.getChildAt(0));
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) preview.findViewById(R.id.rangebar1)).setProgress(50);
        // The seek listener keeps the progress and takes that frame. A red pixel at (0,0) shows it
        // took the 1 s frame, not the blank one at 0.
        assertEquals(50, activity.seekProgress);
        assertEquals(Color.RED, activity.frameBitmap.getPixel(0, 0));

        // After confirming the preview, the main looper is idled to run anything the click queued
        // before the started activity is read.
        preview.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aPickedPhotoWithoutAMediaRowStillGoesToTheEditor() {
        // Registered before the activity is built, so queries the activity makes on the "media"
        // authority reach this provider and get an empty cursor.
        Robolectric.setupContentProvider(MediaWithoutRows.class, "media");
        // A file Uri, which has no row in the media store.
        Intent picked = new Intent().setData(Uri.parse("file:///sdcard/DCIM/photo.jpg"));
        CollageActivity activity = open();
        // The picked photo is meant for the frame's first image.
        activity.targetImage = (ImageView) activity.frameLayout.getChildAt(0);
        // Request code 7 carries a picked photo. With no row found, the cursor must still be
        // closed and the editor still started.
        activity.onActivityResult(7, Activity.RESULT_OK, picked);
        // last is the cursor from the most recent query, so this checks that the activity closed
        // the cursor it was handed.
        assertTrue(MediaWithoutRows.last.isClosed());
        assertEquals(ImageviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Only built, not created. The same pick is expected to give the same result here, with
        // targetView set instead of targetImage.
        CollageActivityCopy copy = Robolectric.buildActivity(CollageActivityCopy.class).get();
        copy.targetView = new ImageView(copy);
        copy.onActivityResult(7, Activity.RESULT_OK, picked);
        // A new query replaces last, so this checks the copy's own cursor.
        assertTrue(MediaWithoutRows.last.isClosed());
        assertEquals(ImageviewActivity.class.getName(),
                shadowOf(copy).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The device's media store, holding no row for what is asked. */
    public static class MediaWithoutRows extends ContentProvider {
        /**
         * Static so the test can reach the cursor handed out. Each query overwrites it, and
         * nothing resets it between tests.
         */
        static Cursor last;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Has the asked columns and no rows, so moving to a first row finds none.
            last = new MatrixCursor(projection);
            return last;
        }

        @Override
        public boolean onCreate() {
            // True reports that the provider loaded, which Robolectric's setup needs.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The write methods are required by ContentProvider but store nothing: insert gives
            // null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** onCreate stops on the hidden inflater service name: the first page is laid out here as onCreate does it. */
    private static CollageActivity open() {
        // get() returns the instance without calling onCreate, so every field the tests use is set
        // below.
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class).get();
        activity.setContentView(R.layout.activity_collage);
        activity.radioGroup = activity.findViewById(R.id.radiogroup);
        activity.parentLayout = activity.findViewById(R.id.parent_layout);
        activity.frameView = activity.getLayoutInflater().inflate(R.layout.collage_frame1, null);
        activity.parentLayout.addView(activity.frameView);
        // frame_id belongs to the inflated frame, so it can be found only after frameView is added
        // to parentLayout.
        activity.frameLayout = activity.findViewById(R.id.frame_id);
        activity.pages = new ArrayList<>();
        // Starts at one page; the new-page test expects 2 after one pick.
        activity.pageCount = 1;
        // Gives the frame's views a size before any test clicks them, since no window lays them
        // out.
        layOut(activity.frameLayout);
        return activity;
    }

    /**
     * EXACTLY specs force 200×120 px whatever the views ask for, and layout places the view at
     * (0,0).
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 120);
    }

    /**
     * Depth-first in child order, the view itself included. Returns the first GridView found, or
     * null when the tree has none.
     */
    private static GridView find(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
