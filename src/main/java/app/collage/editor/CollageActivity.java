/*
 * Lets the user fill the image slots of a collage frame with pictures from the gallery, the camera
 * or a still taken from a video, then saves the frame as a PNG or, when PDF mode is on, as a
 * multi-page PDF that can be shared or opened in another app. buttonClicked records the tapped
 * slot in targetImage and starts a picker, and onActivityResult carries each result through
 * cropping or ImageviewActivity (request 33) until a bitmap is copied into that slot.
 * captureLayout renders frameLayout to a bitmap, and every save path (saveCollage, savePdf,
 * addPage) starts from that snapshot. Video state lives in videoUri, retriever and seekProgress,
 * and PDF pages accumulate in pages.
 */
package app.collage.editor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.andremion.louvre.home.GalleryActivity;
import com.selfie.cartoon.effect.maker.R;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;
import com.soundcloud.android.crop.Crop;

import app.filter.menu.ResetFilterEvent;

import app.util.strings.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CollageActivity extends Activity {

    /**
     * JPEG snapshots, one per PDF page in output order; addPage appends, and savePdf appends or
     * replaces the current page before writing them all.
     */
    ArrayList<Image> pages;
    /**
     * Read from the launch extras in onCreate; chooses PDF over PNG when saving and sharing, and
     * hides the new-page and view buttons when false.
     */
    boolean pdfEnabled = false;
    /**
     * Passed as an extra to ImageviewActivity; starts as ResetFilterEvent.class and is replaced
     * after each request 33 result.
     */
    Class targetClass;
    FrameLayout parentLayout;
    /**
     * The slot the user last tapped; the gallery, camera and crop flows read its size and the
     * final bitmap is placed in it, so it must be set before those results come back.
     */
    ImageView targetImage;
    RadioGroup radioGroup;
    /**
     * Kept in fields because the camera result (request 8) arrives later, in onActivityResult,
     * which needs both the file path and its URI.
     */
    File cameraFile;
    Uri outputUri;
    LinearLayout frameLayout;
    View frameView;
    AlertDialog.Builder dialogBuilder;
    /**
     * Initialised once per activity instance, so every PDF save, view and share here writes to and
     * reads from this same path.
     */
    String pdfPath = FileUtils.getDocumentsImagePath();
    /**
     * 1-based number of the page being edited; onCreate sets it to 1, and savePdf uses it to
     * decide between appending and replacing.
     */
    int pageCount = 0;
    /**
     * Null means no video has been chosen yet, which makes a video-slot tap open the picker
     * instead of the frame preview.
     */
    Uri videoUri = null;
    Bitmap frameBitmap = null;
    MediaMetadataRetriever retriever = null;
    /**
     * Preview position as a percentage of the video length, 0 to 100, matching the seek bar's max.
     */
    int seekProgress = 0;


    /**
     * Saves first, so the viewer always receives the current state; a failed save returns null,
     * new File(null) throws, and the catch below only logs it.
     */
    private void viewPdf() {
        try {
            String path = saveCollage();

            Uri pdfUri = Uri.fromFile(new File(path));
            String mimeType = getMimeType(pdfUri.toString());
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setDataAndType(pdfUri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, TextDecoder.decode("")));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the frame at seekProgress in a dialog whose seek bar lets the user pick another frame;
     * the positive button hands off to SaveImageListener.
     */
    private void showVideoPreview() {
        dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View layout = inflater.inflate(R.layout.video_preview_layout, null);
        dialogBuilder.setTitle(StringDecoder.decode(""));
        dialogBuilder.setView(layout).setPositiveButton(TextDecoder.decode(""), new SaveImageListener(this));

        ImageView img = layout.findViewById(R.id.previewimage);
        long time = 0;
        try {
            // Duration metadata is in milliseconds while getFrameAtTime expects microseconds,
            // hence the factor 1000; for example 8000 ms at 25 gives 8000*1000*25/100 = 2,000,000
            // us, the 2 s mark.
            time = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            long seekTo = (time * 1000 * seekProgress) / 100;
            // OPTION_CLOSEST_SYNC returns the nearest sync frame, so the frame shown can sit
            // slightly off the exact time; the result is kept in a field so it outlives this
            // method.
            frameBitmap = retriever.getFrameAtTime(seekTo, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

            img.setImageBitmap(frameBitmap);
            img.setAdjustViewBounds(true);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);

        } catch (Exception e) {
            e.printStackTrace();
        }


        SeekBar seekbar = layout.findViewById(R.id.rangebar1);

        seekbar.setMax(100);
        seekbar.setProgress(seekProgress);

        // If reading the duration failed above, time is still 0 and the listener gets that value.
        seekbar.setOnSeekBarChangeListener(new FrameSeekListener(this, time, retriever, img));
        //finally creating the alert dialog and displaying it
        dialogBuilder.create();
        dialogBuilder.show();
    }

    /**
     * Offers the two collage frame layouts in a four-column grid after a page has been added; the
     * listener gets the dialog and the same id array, so grid positions line up with imageIds.
     */
    private void showPageGrid() {

        GridView gridView = new GridView(this);
        int imageIds[] = {R.layout.collage_frame1, R.layout.collage_frame2};

        gridView.setAdapter(new com.xinlan.imageeditlibrary.editimage.a.a_2(this, true, imageIds));
        gridView.setNumColumns(4);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(gridView);

        Dialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        gridView.setOnItemClickListener(new PageClickListener(this, alertDialog, imageIds));

    }


    /**
     * Saves the collage, wraps the file in a FileProvider content URI and offers it to other apps,
     * with the MIME type set by pdfEnabled.
     */
    private void sharePdf() {
        try {
            String path = saveCollage();

            File file = new File(path);
            Uri uri;

            uri = FileProvider.getUriForFile(this, TextDecoder.decode(""), file);
            Intent intent = new Intent(StringDecoder.decode(""));

            if (pdfEnabled) {
                intent.setType(TextDecoder.decode(""));
            } else {
                intent.setType(StringDecoder.decode(""));
            }
            intent.putExtra(TextDecoder.decode(""), uri);
            intent.putExtra(StringDecoder.decode(""), TextDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), new StringBuilder(TextDecoder.decode("")).append(getPackageName()).toString());
            startActivity(Intent.createChooser(intent, StringDecoder.decode("")));

        } catch (Exception e) {


            // Reached on any failure, including a failed save, where the null path makes new File
            // throw.
            Toast.makeText(this, TextDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Launches the camera only when some app can handle the intent, writing the photo to a fresh
     * temp file; the result returns as request 8.
     */
    private void takePhoto() {
        Intent intent = new Intent(StringDecoder.decode(""));

        if (intent.resolveActivity(getPackageManager()) != null) {
            cameraFile = FileUtils.getTempImageFile();
            if (cameraFile != null) {
                // Up to API 19 a plain file URI is passed; later versions get a FileProvider
                // content URI, since file URIs handed to other apps are rejected there.
                if (Build.VERSION.SDK_INT <= 19) {
                    outputUri = Uri.fromFile(cameraFile);

                } else {//use file provider here

                    outputUri = FileProvider.getUriForFile(this, "", cameraFile);
                }
                intent.putExtra(StringDecoder.decode(""), outputUri);
                startActivityForResult(intent, 8);


            }
        }

    }


    /**
     * Maps the URL's extension to a MIME type, e.g. "a.pdf" gives "pdf" and then
     * "application/pdf"; an unknown or missing extension yields null.
     */
    public String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Click handler shared by the toolbar buttons and the collage slots; any ImageView that
     * matches no toolbar id is treated as a slot.
     */
    public void buttonClicked(View view) {
        if (view.getId() == R.id.share) {
            sharePdf();
        } else if (view.getId() == R.id.save) {
            saveCollage();
        } else if (view.getId() == R.id.newpage) {
            addPage();
        } else if (view.getId() == R.id.viewpdf) {
            viewPdf();
        } else if (view.getId() == R.id.radioButtonVideo) {


            com.andremion.louvre.a_2 galleryBuilder = com.andremion.louvre.a_2.a(this);
            galleryBuilder.b(71);
            galleryBuilder.a(1);
            galleryBuilder.a((List) null);
            galleryBuilder.a(true);
            galleryBuilder.a(new String[0]);
            galleryBuilder.a();
        } else {


            if (view instanceof ImageView) {
                targetImage = (ImageView) view;
                // The checked radio button picks the source; any other id, including -1 when none
                // is checked, falls through to the camera.
                int clicked = radioGroup.getCheckedRadioButtonId();
                if (clicked == R.id.radioButtonGallery) {
                    com.andremion.louvre.a_2 galleryBuilder = com.andremion.louvre.a_2.a(this);
                    galleryBuilder.b(7);
                    galleryBuilder.a(1);
                    galleryBuilder.a((List) null);
                    galleryBuilder.a(false);
                    galleryBuilder.a(new String[0]);
                    galleryBuilder.a();
                } else {

                    if (clicked == R.id.radioButtonVideo) {
                        // The first video-slot tap opens the picker; once a video is chosen, later
                        // taps show the frame preview instead.
                        if (videoUri == null) {

                            com.andremion.louvre.a_2 galleryBuilder = com.andremion.louvre.a_2.a(this);
                            galleryBuilder.b(71);
                            galleryBuilder.a(1);
                            galleryBuilder.a((List) null);
                            galleryBuilder.a(true);
                            galleryBuilder.a(new String[0]);
                            galleryBuilder.a();
                        } else {
                            showVideoPreview();
                        }
                    } else {
                        takePhoto();
                    }


                }


            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled results are dropped, except for cropping, whose non-OK codes still go to
        // handleCropResult so errors can be shown.
        if (resultCode != Activity.RESULT_OK && requestCode != Crop.REQUEST_CROP) return;

        if (requestCode == Crop.REQUEST_PICK) {
            startCrop(data.getData());

        } else if (requestCode == Crop.REQUEST_CROP) {

            handleCropResult(resultCode, data);

        } else if (requestCode == 7) {
            // Only the first chosen URI is used; an empty or null list ends handling here.
            List<Uri> images = GalleryActivity.b(data);

            Uri singleImageUri = images != null && images.size() > 0 ? images.get(0) : null;
            if (singleImageUri == null) return;
            String path = singleImageUri.getPath();

            String[] imageColumns = {StringDecoder.decode(""), TextDecoder.decode("")};


            String selection = StringDecoder.decode("");
            String[] selectionArgs = new String[]{path};
            // The URI path is the single selection argument; if no row matches, orientation stays
            // 0.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns, selection, selectionArgs, null);
            if (cursor != null) {

                int orientation = 0;
                if (cursor.moveToFirst()) {
                    int imageLocation = cursor.getColumnIndex(imageColumns[0]);
                    cursor.getString(imageLocation);
                    int orientationColumnIndex = cursor.getColumnIndex(imageColumns[1]);
                    orientation = cursor.getInt(orientationColumnIndex);
                }
                cursor.close();
                // The editor is only started when the query returned a cursor; a null cursor
                // silently ends the flow.
                Intent intent = new Intent(getApplicationContext(), ImageviewActivity.class);
                intent.putExtra(TextDecoder.decode(""), path);
                intent.putExtra(StringDecoder.decode(""), orientation);
                intent.putExtra(TextDecoder.decode(""), true);
                intent.putExtra(StringDecoder.decode(""), targetClass);
                // The slot's current pixel size is passed along with the image path and
                // orientation.
                intent.putExtra(TextDecoder.decode(""), targetImage.getWidth());
                intent.putExtra(StringDecoder.decode(""), targetImage.getHeight());


                startActivityForResult(intent, 33);
            }
        } else if (requestCode == 71) {

            List<Uri> images = GalleryActivity.b(data);
            if (images != null && images.size() > 0) {
                videoUri = images.get(0);

                // The old retriever is released before a new one is opened on the chosen video,
                // and the preview restarts at 0%.
                releaseRetriever();
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(this, videoUri);
                seekProgress = 0;
            }


        } else if (requestCode == 8) {
            try {
                String path = cameraFile.getAbsolutePath();
                // The rotation comes from the photo file's EXIF data; any failure here is only
                // logged and the editor is not opened.
                int orientation = getExifRotation(this, outputUri);
                Intent intent = new Intent(getApplicationContext(), ImageviewActivity.class);
                intent.putExtra(TextDecoder.decode(""), path);
                intent.putExtra(StringDecoder.decode(""), orientation);
                intent.putExtra(TextDecoder.decode(""), true);
                intent.putExtra(StringDecoder.decode(""), targetClass);


                intent.putExtra(TextDecoder.decode(""), targetImage.getWidth());
                intent.putExtra(StringDecoder.decode(""), targetImage.getHeight());
                startActivityForResult(intent, 33);
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else if (requestCode == 33) {
            Bitmap bitmap = com.xinlan.imageeditlibrary.editimage.f.g_2.a().b();
            // A mutable copy of the bitmap is displayed; targetClass is then updated for the next
            // edit of a slot.
            Bitmap targetbitmap = bitmap.copy(bitmap.getConfig(), true);
            targetImage.setImageBitmap(targetbitmap);
            targetClass = com.xinlan.imageeditlibrary.editimage.f.g_2.a().c();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Frees the native resources of the open video retriever before the activity goes away.
        releaseRetriever();
        super.onDestroy();
    }

    /**
     * Release errors are only logged; the field keeps its reference afterwards.
     */
    private void releaseRetriever() {
        try {
            if (retriever != null) retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // The frame layout id and PDF mode both come from the launch extras.
        int layoutID = bundle.getInt(TextDecoder.decode(""));
        pdfEnabled = bundle.getBoolean(StringDecoder.decode(""), false);
        targetClass = ResetFilterEvent.class;
        setContentView(R.layout.activity_collage);
        radioGroup = findViewById(R.id.radiogroup);


        parentLayout = findViewById(R.id.parent_layout);


        LayoutInflater inflater = (LayoutInflater) getSystemService(TextDecoder.decode(""));
        // The chosen frame layout is inflated into the frame_id container, which captureLayout
        // later renders.
        frameView = inflater.inflate(layoutID, (ViewGroup) findViewById(R.id.frame_id));
        parentLayout.addView(frameView);

        frameLayout = findViewById(R.id.frame_id);


        ImageView newpage = findViewById(R.id.newpage);
        ImageView viewpdf = findViewById(R.id.viewpdf);

        if (!pdfEnabled) {
            newpage.setVisibility(View.GONE);
            viewpdf.setVisibility(View.GONE);
        }

        // A toast showing an image instead of text, used as a hint at the top of the screen.
        Toast toast = new Toast(this);
        ImageView img = new ImageView(this);

        img.setImageResource(R.drawable.collage_hint);
        toast.setView(img);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();


        // Starts with no saved pages and the first page as current.
        pages = new ArrayList<Image>();
        pageCount++;

    }


    /**
     * Stores the current collage as a new PDF page (JPEG, quality 100) and then offers a frame for
     * the next page; on an error the grid is not shown.
     */
    private void addPage() {


        try {
            Bitmap b = captureLayout();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imagetodata = baos.toByteArray();
            Image jpagetoadd = Image.getInstance(imagetodata);
            pages.add(jpagetoadd);
            showPageGrid();
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * The cropped image is read from the same cache file name startCrop writes to and opened in
     * the editor with rotation 0; a cancelled crop does nothing.
     */
    private void handleCropResult(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            String imagepath = new File(getCacheDir(), TextDecoder.decode("")).getAbsolutePath();
            Intent intent = new Intent(getApplicationContext(), ImageviewActivity.class);
            intent.putExtra(StringDecoder.decode(""), imagepath);
            intent.putExtra(TextDecoder.decode(""), 0);
            startActivityForResult(intent, 33);

        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast toast = Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Converts the photo's EXIF orientation to clockwise degrees; flipped or transposed values, a
     * missing tag and any exception all give 0. The tag is read from cameraFile, and uri is only
     * used for the change notification.
     */
    private int getExifRotation(Context context, Uri uri) {

        try {
            ContentResolver cr = context.getContentResolver();
            cr.notifyChange(uri, null);
            ExifInterface exif = new ExifInterface(cameraFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(StringDecoder.decode(""), ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                default:
                    return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Writes every page in pages to path, after storing the current layout as page pageCount.
     */
    public void savePdf(String path) throws IOException, DocumentException {
        Bitmap b = captureLayout();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imagetodata = baos.toByteArray();
        Image jpagetoadd = Image.getInstance(imagetodata);


        // With pageCount 1 and no pages the snapshot is appended; after two addPage calls pages
        // has 2 entries and entry 0 is replaced instead.
        if (pages.size() < pageCount) {
            pages.add(jpagetoadd);
        } else {
            pages.set(pageCount - 1, jpagetoadd);
        }


        Image jimage = pages.get(0);


        // The document starts at the first page's size; each loop pass sets the next page's size
        // to its image before newPage, so pages of mixed size keep their own dimensions.
        Document document = new Document(jimage);
        PdfWriter.getInstance(document, new FileOutputStream(path));
        try {
            document.open();


            for (int i = 0; i < pages.size(); i++) {

                Image jpage = pages.get(i);
                document.setPageSize(jpage);
                document.newPage();
                // Placing the image at the origin of a page sized to it fills the whole page.
                jpage.setAbsolutePosition(0.0F, 0.0F);
                document.add(jpage);
            }
        } finally {
            // Closing in finally completes the PDF even when adding a page throws.
            document.close();
        }


    }


    /**
     * Renders the frame container at its current size to an ARGB bitmap; before layout, width or
     * height is 0 and createBitmap throws.
     */
    private Bitmap captureLayout() {


        Bitmap returnedBitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        frameLayout.draw(canvas);
        return returnedBitmap;
    }


    /**
     * Returns the saved file's path, or null when writing fails.
     */
    private String saveCollage() {
        String path = "";

        if (!pdfEnabled) {
            Bitmap bitmap = captureLayout();
            try {
                path = FileUtils.getPicturesImagePath();
                FileOutputStream stream = new FileOutputStream(path);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();

                // Scanning registers the new PNG with the media store so galleries show it.
                MediaScannerConnection.scanFile(this, new String[]{path}, null, null);

                Toast toast = Toast.makeText(this, new StringBuilder(TextDecoder.decode("")).append(path).toString(), Toast.LENGTH_SHORT);
                toast.show();

                return path;


            } catch (FileNotFoundException e) {
                e.printStackTrace();
                path = null;
            } catch (IOException e) {
                e.printStackTrace();
                path = null;
            }
        } else {
            try {
                savePdf(pdfPath);
                Toast toast = Toast.makeText(this, new StringBuilder(StringDecoder.decode("")).append(pdfPath).toString(), Toast.LENGTH_LONG);
                toast.show();

                path = pdfPath;
            } catch (Exception e) {
                e.printStackTrace();
                path = null;
            }
        }


        return path;

    }


    /**
     * Crops the picked image into a cache file at the tapped slot's aspect ratio, e.g. a 300x200
     * slot gives 3:2; the result comes back with Crop.REQUEST_CROP.
     */
    private void startCrop(Uri source) {


        File croppedImageFile = new File(getCacheDir(), TextDecoder.decode(""));

        Crop cropHelper = Crop.of(source, Uri.fromFile(croppedImageFile));
        cropHelper.withAspect(targetImage.getWidth(), targetImage.getHeight());
        cropHelper.start(this);


    }

}
