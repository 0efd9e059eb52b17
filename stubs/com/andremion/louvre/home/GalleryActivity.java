package com.andremion.louvre.home;

// Stand-in for the media picker library (not served here): reads the Uris picked in the device picker's result.

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity {
    public static List<Uri> b(Intent data) {
        List<Uri> picked = new ArrayList<Uri>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        return picked;
    }
}
