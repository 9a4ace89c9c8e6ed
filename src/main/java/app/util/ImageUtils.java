package app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Image file helpers for pictures the user picks.
 */
public class ImageUtils {

    /**
     * The file path of a picked image: the media store's DATA column for a content URI, the
     * URI's own path otherwise; null for a null URI.
     */
    public static String resolveImagePath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0 && cursor.getString(index) != null) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                Logger.log("resolveImagePath: " + e);
            }
        }
        return uri.getPath();
    }

    /**
     * The image in the file, or null when there is none or it cannot be decoded.
     */
    public static Bitmap loadBitmap(String path) {
        if (path == null) return null;
        return BitmapFactory.decodeFile(path);
    }

    /**
     * A bitmap as Base64 PNG text, as the app's pack list carries icons.
     */
    public static String encodeImage(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }

    /**
     * Writes an icon given as Base64 text to file; a text that is not Base64 writes nothing.
     */
    public static void saveToFile(String base64, java.io.File file) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(android.util.Base64.decode(base64, android.util.Base64.DEFAULT));
        } catch (java.io.IOException | IllegalArgumentException e) {
            Logger.log("saveToFile " + file + ": " + e);
        }
    }
}
