/*
 * Copies an image from a content Uri into a cache file on a background thread. Afterwards, on the
 * UI thread, it reads the copy's EXIF orientation and starts ImageviewActivity from the owning
 * EditActivity with request 100. cachePath is set in doInBackground and read in onPostExecute;
 * AsyncTask runs onPostExecute only after doInBackground has returned.
 */
package app.collage.editor;

import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;

import app.collage.editor.text.StringLookupC;
import graphics.egl.core.StringLookupF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImportImageTask extends AsyncTask<Void, Void, Void> {
    Uri sourceUri;
    String cachePath;
    final EditActivity owner;

    public ImportImageTask(EditActivity owner, Uri sourceUri){
        this.owner = owner;
        this.sourceUri = sourceUri;
    }

    @Override
    protected Void doInBackground(Void... params) {
        File cacheFile = new File(owner.getCacheDir(), StringLookupF.a(""));
        cachePath = cacheFile.getAbsolutePath();
        try (InputStream is = owner.getContentResolver().openInputStream(sourceUri);
             FileOutputStream fos = new FileOutputStream(new File(cachePath))) {
            // Copies in 1 KB chunks until read returns -1 at the end of the stream;
            // try-with-resources closes both streams even when the copy fails.
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
        } catch (IOException e){
            // A failed copy is only logged; onPostExecute still runs, and if the cache file cannot
            // be read, ExifInterface throws and orientation stays 0.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        int orientation = 0;
        try {
            ExifInterface exif = new ExifInterface(cachePath);
            orientation = exif.getAttributeInt(StringLookupF.a(""), ExifInterface.ORIENTATION_NORMAL);
            // Turns the EXIF tag into degrees, e.g. ORIENTATION_ROTATE_180 gives 180; flipped or
            // unknown values give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    orientation = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
                default:
                    orientation = 0;
                    break;
            }
        } catch (IOException e){
            e.printStackTrace();
        }

        Intent intent = new Intent(owner.getApplicationContext(), ImageviewActivity.class);
        intent.putExtra(StringLookupC.a((Object) ""), cachePath);
        intent.putExtra(StringLookupF.a(""), orientation);
        intent.putExtra(StringLookupC.a((Object) ""), true);
        owner.startActivityForResult(intent, 100);

    }
}
