package com.andremion.louvre;

// Stand-in for the media picker library (not served here): it opens the device's own picker for images or videos
// for result; com.andremion.louvre.home.GalleryActivity reads what was picked.

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public class a_2 {
    private final Activity activity;
    private int requestCode;
    private int maxSelection = 1;
    private boolean videos;
    private String[] mimeTypes = new String[0];

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    public a_2 b(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public a_2 a(int maxSelection) {
        this.maxSelection = maxSelection;
        return this;
    }

    /** The selection to start from; the device's picker starts from none. */
    public a_2 a(List selection) {
        return this;
    }

    /** True picks videos instead of images. */
    public a_2 a(boolean videos) {
        this.videos = videos;
        return this;
    }

    /** The media types offered; none given offers every type of that media. */
    public a_2 a(String[] mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public void a() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(videos ? "video/*" : "image/*");
        if (mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        // Only a yes/no for several picks reaches the device picker, so maxSelection sets no cap
        // here, unlike the library, which limits the count picked.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelection > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
