/*
 * Lets the user fill a collage template with pictures, then save or share it as a single image.
 * onCreate inflates the template whose layout id comes in the launching intent's extras. Tapping
 * an ImageView in it records that view in targetView and starts either a gallery pick (request 7)
 * or a camera capture (request 8), as chosen on the radio group. Both results go on to
 * ImageviewActivity with request 33, and when that returns the edited bitmap is placed into
 * targetView, so the slot tapped earlier is the one filled. saveCollage draws frameLayout into a
 * PNG file, and shareImage shares that file through a FileProvider Uri.
 */
package app.collage.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.collage.editor.text.StringLookupA;
import app.collage.editor.text.StringLookupB;

import com.andremion.louvre.home.GalleryActivity;
import com.soundcloud.android.crop.Crop;
import com.selfie.cartoon.effect.maker.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CollageActivityCopy extends Activity {
    /**
     * Selects gallery or camera as the picture source when a slot is tapped in buttonClicked.
     */
    RadioGroup radioGroup;
    /**
     * Collage slot tapped last; results that return much later are written into it, and its size
     * sets the editor target size and the crop aspect.
     */
    ImageView targetView;
    /**
     * Set by takePhoto and read again when camera result 8 returns; readImageRotation reads EXIF
     * from this file rather than from photoUri.
     */
    File photoFile;
    Uri photoUri;
    /**
     * Container that captureCollage draws, so its laid-out size is the size of the saved image.
     */
    LinearLayout frameLayout;
    View collageView;

    /**
     * Saves the collage first and shares the written file; any exception from saving, building the
     * Uri or starting the chooser ends in a short toast instead of a crash.
     */
    private void shareImage(){
        try {
            String path = saveCollage();
            Uri imageUri = FileProvider.getUriForFile(
                    this,
                    StringLookupB.a(""),
                    new File(path));
            Intent shareIntent = new Intent(StringLookupA.a(""));
            shareIntent.setType(StringLookupB.a(""));
            shareIntent.putExtra(StringLookupA.a(""), imageUri);
            shareIntent.putExtra(StringLookupB.a(""), StringLookupA.a(""));
            shareIntent.putExtra(StringLookupB.a(""), StringLookupA.a("") + getPackageName());
            // The chooser asks the user to pick a target app each time instead of using a default.
            startActivity(Intent.createChooser(shareIntent, StringLookupB.a("")));
        } catch (Exception e){
            Toast.makeText(this, StringLookupA.a(""), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Launches the camera only when some activity can handle the intent, and only when FileUtils
     * returns a temp file to write into; otherwise nothing happens.
     */
    private void takePhoto(){
        Intent takePictureIntent = new Intent(StringLookupA.a(""));
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            photoFile = FileUtils.getTempImageFile();
            // Continue only if a file was obtained
            if (photoFile != null) {
                // API 19 and below get a plain file Uri; newer versions get a FileProvider content
                // Uri, because passing a file Uri to another app throws FileUriExposedException
                // from API 24.
                if (Build.VERSION.SDK_INT <= 19) {
                    photoUri = Uri.fromFile(photoFile);
                } else {
                    photoUri = FileProvider.getUriForFile(this,
                            StringLookupB.a(""),
                            photoFile);
                }
                takePictureIntent.putExtra(StringLookupA.a(""), photoUri);
                // Request code 8 is matched in onActivityResult to read this photo back.
                startActivityForResult(takePictureIntent, 8);
            }
        }
    }

    /**
     * Click handler shared by the share and save buttons and by every collage slot; the id checks
     * come first, so any other ImageView is treated as a slot.
     */
    public void buttonClicked(View v){
        if (v.getId() == R.id.share)
            shareImage();
        else if (v.getId() == R.id.save){
            saveCollage();
        } else if (v instanceof ImageView){
            targetView = (ImageView)v;
            // The gallery path sets up the picker through the builder and starts it with a(); its
            // result comes back as request 7.
            if (radioGroup.getCheckedRadioButtonId() == R.id.radioButtonGallery){
                com.andremion.louvre.a_2 builder = com.andremion.louvre.a_2.a(this);
                builder.b(7);
                builder.a(1);
                builder.a((List) null);
                builder.a(false);
                builder.a(new String[0]);
                builder.a();
            } else {
                takePhoto();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK and Crop.RESULT_ERROR are handled; a cancelled result falls through with
        // no effect.
        switch (resultCode){
            case RESULT_OK:
                if (requestCode == 7) {
                    // Only the first picked Uri is used; a null or empty list returns without
                    // touching the slot.
                    List<Uri> result = GalleryActivity.b(data);
                    Uri temp = null;
                    if (result != null && result.size() > 0) {
                        temp = result.get(0);
                    }
                    if (temp == null) return;
                    String path = temp.getPath();
                    String filePath = null;
                    int orientation = 0;

                    String[] orientationColumn = {StringLookupB.a(""), StringLookupA.a("")};
                    // Looks the picked path up in MediaStore to read its stored orientation; when
                    // no row matches, orientation stays 0.
                    Cursor cur = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, orientationColumn, StringLookupB.a(""), new String[]{path}, null);
                    if (cur != null) {
                        if (cur.moveToFirst()) {
                            filePath = cur.getString(cur.getColumnIndex(orientationColumn[0]));
                            orientation = cur.getInt(cur.getColumnIndex(orientationColumn[1]));
                        }
                        cur.close();


                        // The editor starts only when the cursor is non-null, and it gets the
                        // slot's current width and height so the edited picture can match the
                        // slot.
                        Intent intent = new Intent(getApplicationContext(),ImageviewActivity.class);
                        intent.putExtra(StringLookupA.a(""), path);
                        intent.putExtra(StringLookupB.a(""), orientation);
                        intent.putExtra(StringLookupA.a(""), true);
                        intent.putExtra(StringLookupB.a(""), targetView.getWidth());
                        intent.putExtra(StringLookupA.a(""), targetView.getHeight());
                        startActivityForResult(intent, 33);

                    }
                } else if (requestCode == 8){
                    try {
                        String filePath = photoFile.getAbsolutePath();
                        // A camera photo has no MediaStore row yet, so its rotation is read from
                        // the file's EXIF data.
                        int orientation = readImageRotation(this, photoUri);

                        Intent intent = new Intent(getApplicationContext(),ImageviewActivity.class);

                        intent.putExtra(StringLookupB.a(""), filePath);
                        intent.putExtra(StringLookupA.a(""), orientation);
                        intent.putExtra(StringLookupB.a(""), true);
                        intent.putExtra(StringLookupA.a(""), targetView.getWidth());
                        intent.putExtra(StringLookupB.a(""), targetView.getHeight());
                        startActivityForResult(intent, 33);

                    } catch (Exception e){
                        e.printStackTrace();
                    }

                } else if (requestCode == 33){
                    // The edited bitmap is taken from the editor library's shared holder, not from
                    // data, and copied into a mutable bitmap with the same config before it fills
                    // the slot.
                    Bitmap bitmap = com.xinlan.imageeditlibrary.editimage.f.g_2.a().b();
                    Bitmap mutable = bitmap.copy(bitmap.getConfig(), true);
                    targetView.setImageBitmap(mutable);
                } else if (requestCode == Crop.REQUEST_PICK){
                    startCrop(data.getData());
                } else if (requestCode == Crop.REQUEST_CROP){
                    onCropResult(resultCode, data);
                }
                return;
            // Crop failures arrive with this result code, so they go to onCropResult, which shows
            // the crop library's message.
            case Crop.RESULT_ERROR:
                if (requestCode == Crop.REQUEST_CROP) onCropResult(resultCode, data);
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before content is set, or requestWindowFeature
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Layout id of the chosen collage template; this assumes the launching intent carries
        // extras.
        int layoutId = extras.getInt(StringLookupB.a(""));

        setContentView(R.layout.activity_collage);
        this.radioGroup = findViewById(R.id.radiogroup);
        FrameLayout parentLayout = findViewById(R.id.parent_layout);
        LayoutInflater inflater = (LayoutInflater) getSystemService( StringLookupA.a(""));
        // With a non-null root, inflate attaches the template's views to frame_id and returns that
        // root view.
        collageView = inflater.inflate( layoutId, (ViewGroup) findViewById(R.id.frame_id ));
        parentLayout.addView(collageView);
        frameLayout = findViewById(R.id.frame_id);

        // Custom toast that shows a hint image at the top center each time the activity is
        // created.
        Toast t = new Toast(this);
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.collage_hint);
        t.setView(iv);
        t.setGravity( Gravity.TOP | Gravity.CENTER, 0, 0);
        t.setDuration(Toast.LENGTH_LONG);
        t.show();
    }

    /**
     * Maps the EXIF orientation tag to degrees, e.g. ORIENTATION_ROTATE_90 gives 90; flipped,
     * transposed or unknown tags give 0, and a failed read also returns 0.
     */
    private int readImageRotation(Context context, Uri uri) {
        int orientation = 0;
        try {
            // Notifies content observers of uri before the file's EXIF data is read.
            context.getContentResolver().notifyChange(uri, null);
            ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
            orientation = exif.getAttributeInt(StringLookupB.a(""),
                    ExifInterface.ORIENTATION_NORMAL);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * Returns the saved path, or null when the file cannot be opened or written; a toast showing
     * the path confirms success.
     */
    private String saveCollage(){
        Bitmap bm = captureCollage();
        String path = "";

        try {
            path = FileUtils.getPicturesImagePath();
            FileOutputStream fos = new FileOutputStream(path);
            // PNG is lossless, so the quality value of 100 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            // The media scan lets gallery apps list the new file without waiting for a system
            // rescan.
            MediaScannerConnection.scanFile(this,
                    new String[] { path },
                    null,
                    null);

            Toast.makeText(this, StringLookupB.a("") + path, Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            path = null;
        } catch (IOException e) {
            e.printStackTrace();
            path = null;
        }

        return path;
    }

    /**
     * On success, sends the crop output file from the cache dir to the editor with orientation 0
     * under request 33; on a crop error, shows the library's error message.
     */
    private void onCropResult(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            File fp = new File(getCacheDir(), StringLookupA.a(""));
            String path = fp.getAbsolutePath();
            int orientation = 0;

            Intent intent = new Intent(getApplicationContext(),ImageviewActivity.class);

            intent.putExtra(StringLookupB.a(""), path);
            intent.putExtra(StringLookupA.a(""), orientation);
            startActivityForResult(intent, 33);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private Bitmap captureCollage(){
        // The bitmap takes frameLayout's laid-out size; before layout the width or height is 0 and
        // createBitmap throws. ARGB_8888 keeps transparent areas.
        Bitmap bm = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        frameLayout.draw(canvas);

        return bm;
    }

    /**
     * Crops into a cache file at the slot's aspect ratio (a 300 by 200 slot gives 3:2); the result
     * comes back as Crop.REQUEST_CROP.
     */
    private void startCrop(Uri source) {
        File fp = new File(getCacheDir(), StringLookupA.a(""));
        Uri output = Uri.fromFile(fp);
        Crop cropHelper = Crop.of(source, output);
        cropHelper.withAspect(targetView.getWidth(), targetView.getHeight());
        cropHelper.start(this);
    }
}
