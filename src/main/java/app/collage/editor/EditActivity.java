/*
 * Takes an image sent from another app and opens it in ImageviewActivity for editing. onCreate
 * checks the intent action and MIME type prefix, then calls importImage. importImage first asks
 * the content resolver for a file path and orientation and, if it gets a path, starts the editor
 * directly; otherwise it hands the Uri to ImportImageTask, which copies the image into the cache
 * first. Both routes start the editor with request 100, and onActivityResult closes this activity
 * whatever comes back.
 */
package app.collage.editor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Bundle;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import app.collage.editor.text.StringLookupC;
import graphics.egl.core.EglCore;
import graphics.egl.core.EglSurface;
import graphics.egl.core.StringLookupE;

public class EditActivity extends Activity implements BillingProcessor.IBillingHandler {
    BillingProcessor billingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        billingHelper = new BillingProcessor(this, ComikaApplication.billingKey, this);
        billingHelper.initialize();
        setProcessing(true);

        // Both branches compare the action with a looked-up value and the type with a prefix, and
        // both call importImage; any other intent leaves the activity open with nothing loaded.
        if (StringLookupE.a("").equals(action) && type != null) {
            if (type.startsWith(XorDecoder.decode(""))) {
                importImage(intent);
            }
        } else if (StringLookupE.a("").equals(action) && type != null) {
            if (type.startsWith(XorDecoder.decode(""))) {
                importImage(intent);
            }
        }
    }

    void importImage(Intent intent) {
        // Takes the image Uri from a looked-up extra first and falls back to the intent data.
        Uri imageUri = intent.getParcelableExtra(XorDecoder.decode(""));
        if (imageUri == null) {
            imageUri = intent.getData();
        }

        boolean goOnBefore = false;
        if (imageUri != null) {
            String filePath = null;
            int orientation = 0;
            Cursor cur = null;
            try {
                String[] orientationColumn = {StringLookupE.a(""), XorDecoder.decode("")};
                cur = getContentResolver().query(imageUri, orientationColumn, null, null, null);
                if (cur != null) {
                    // moveToFirst's result is not checked; on an empty cursor the reads throw, the
                    // catch clears filePath, and the stream copy runs instead.
                    cur.moveToFirst();

                    filePath = cur.getString(cur.getColumnIndex(orientationColumn[0]));
                    orientation = cur.getInt(cur.getColumnIndex(orientationColumn[1]));
                }
            } catch (Exception e) {
                // Fall back to copying the stream
                filePath = null;
            } finally {
                if (cur != null) cur.close();
            }
            // goOnBefore records that the editor was started from a resolved path, so the copy
            // task does not also run for the same image.
            if (filePath != null) {
                goOnBefore = true;
                try {
                    Intent importIntent = new Intent(getApplicationContext(), ImageviewActivity.class);
                    importIntent.putExtra(StringLookupE.a(""), filePath);
                    importIntent.putExtra(XorDecoder.decode(""), orientation);
                    importIntent.putExtra(StringLookupE.a(""), true);
                    // Request 100 is the same code ImportImageTask uses, so both routes end in
                    // onActivityResult.
                    startActivityForResult(importIntent, 100);
                } catch (Exception e) {
                }
            }
        }

        if (goOnBefore == false && imageUri != null) {
            ImportImageTask task = new ImportImageTask(this, imageUri);
            task.execute();
        }
    }

    private void setProcessing(boolean flag) {
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, including a cancel, finishes this activity and returns the user to the app
        // that sent the image.
        finish();
    }

    /**
     * Creates an EglCore and a 1 by 1 EglSurface over it, then reads the GL extension string
     * through GLES20 and logs it; glGetString needs a current GL context on the calling thread.
     */
    private void checkGlesVersion() {
        EglCore eglCore = new EglCore(null, 2);
        EglSurface dummySurface = new EglSurface(eglCore, 1, 1);
        dummySurface.b();
        String extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
        Log.e(StringLookupE.a(""), extensions);
        StringLookupC.a(extensions);
        dummySurface.c();
        eglCore.a();
    }
}
