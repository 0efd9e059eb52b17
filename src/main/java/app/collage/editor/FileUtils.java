/*
 * Builds file paths inside a "comica" folder under the public Pictures or Documents directory.
 * Each directory is cached in a static field the first time it is needed and is created again
 * whenever it is missing. imageDir is shared by getImageFile, getTempImageFile,
 * getPicturesImagePath and initImageDir, so initImageDir changes where the other three write.
 * decodeXor is a string transform that other classes use for their intent and extra keys.
 */
package app.collage.editor;

import android.os.Build;
import android.os.Environment;

import java.io.File;

import naming.FileSuffixLookup;

public class FileUtils {
    /**
     * Cached Pictures subfolder. The getters set it on first use, initImageDir replaces it, and
     * every image path is built from it.
     */
    private static File imageDir;
    private static File documentsDir;

    public static File getImageFile(String fileName) {
        if (imageDir == null) {
            File publicPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String str = "comica";
            imageDir = new File(publicPictures, str);
        }
        // The check runs on every call, not only the first, so a folder deleted after caching is
        // made again. The result of mkdirs is ignored.
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        return new File(imageDir, fileName);
    }

    public static File getTempImageFile() {
        if (imageDir == null) {
            File publicPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String str = "comica";
            imageDir = new File(publicPictures, str);
        }
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        // The name is passed to getImageFile, which repeats the directory check before it builds
        // the File.
        String tempImgName = XorDecoder.decode("");
        return getImageFile(tempImgName);
    }

    public static String getDocumentsImagePath() {
        if (documentsDir == null) {
            File publicPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            String str = "comica";
            documentsDir = new File(publicPictures, str);
        }
        if (!documentsDir.exists()) {
            documentsDir.mkdirs();
        }
        // The name holds the current time in milliseconds, so two calls in the same millisecond
        // return the same path.
        File documentsImgFile = new File(documentsDir, "comica" + System.currentTimeMillis() + FileSuffixLookup.reverseXor(""));
        return documentsImgFile.getAbsolutePath();
    }

    /**
     * Recomputes imageDir from the API level and overwrites any cached value, then makes sure the
     * folder exists.
     */
    public static void initImageDir() {
        File dirSave;
        if (Build.VERSION.SDK_INT < 8) { // API levels below 8 fall back to the external storage root
            dirSave = Environment.getExternalStorageDirectory();
        } else {
            dirSave = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
        }
        if (null == dirSave){
            imageDir = Environment.getExternalStorageDirectory();
        }
        String str = "comica";
        imageDir = new File(dirSave, str);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
    }

    public static String getPicturesImagePath() {
        File dirSave;
         if (imageDir == null) {
            dirSave = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String baseName = "comica";
            imageDir = new File(dirSave, baseName);
        }
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        String baseName = "comica";
        // Uses the same timestamp scheme as getDocumentsImagePath, but places the file in the
        // shared Pictures folder.
        File imgFile = new File(imageDir, baseName + System.currentTimeMillis() + FileSuffixLookup.reverseXor(""));
        return imgFile.getAbsolutePath();
    }

    // XORs characters from the end of the string, alternating keys 0x4a and 0x1f
    public static String decodeXor(Object obj) {
        String s = (String) obj;
        int length = s.length();
        char[] b = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = s.charAt(i);
            int i2 = i - 1;
            // Keys alternate from the last index. For length 3, indices 2, 1 and 0 use 0x4a, 0x1f
            // and 0x4a. For length 4, indices 3 to 0 use 0x4a, 0x1f, 0x4a and 0x1f. An empty
            // string returns empty, and an argument that is not a String fails at the cast.
            b[i] = (char) (c ^ 0x4a);
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            b[i2] = (char) (s.charAt(i2) ^ 0x1f);
        }
        return new String(b);
    }
}
