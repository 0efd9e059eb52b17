/*
 * Runs when a dialog button is pressed. It writes activity.frameBitmap as a PNG to the temp image
 * file, then starts ImageviewActivity for a result. The intent carries the saved path, a zero
 * value, a true flag, activity.targetClass and the width and height of targetImage.
 */
package app.collage.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import common.text.lookup.StringLookupF;

class SaveImageListener implements DialogInterface.OnClickListener {
    final CollageActivity activity;
    SaveImageListener(CollageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String savedPath = FileUtils.getTempImageFile().getAbsolutePath();
        // Try-with-resources closes the stream. An IOException is only printed, and the viewer is
        // still started with the path.
        try (FileOutputStream out = new FileOutputStream(savedPath)) {
            // The PNG format is lossless, so the quality value 100 has no effect.
            activity.frameBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        catch (IOException e) {

            e.printStackTrace();
        }
        Intent intent = new Intent(activity.getApplicationContext(), ImageviewActivity.class);
        intent.putExtra(FileUtils.decodeXor(""), savedPath);
        intent.putExtra(StringLookupF.lookup(""), 0);
        intent.putExtra(FileUtils.decodeXor(""), true);
        intent.putExtra(StringLookupF.lookup(""), activity.targetClass);
        intent.putExtra(FileUtils.decodeXor(""), activity.targetImage.getWidth());
        intent.putExtra(StringLookupF.lookup(""), activity.targetImage.getHeight());
        // Request code 33 marks this result when it comes back to the activity.
        activity.startActivityForResult(intent, 33);
    }
}
