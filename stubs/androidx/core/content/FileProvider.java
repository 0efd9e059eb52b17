package androidx.core.content;

// Stand-in for androidx's FileProvider (androidx is not served here): a content Uri for a file under an authority.

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        // Puts the absolute path in the Uri as is; androidx maps the file to a configured root or
        // throws.
        return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
    }
}
