package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Static bitmap helpers: drawables to bitmaps, and a poster with its QR code drawn on it.
 */
public class TypeChecker {

    /**
     * The drawable as a bitmap: a BitmapDrawable's own bitmap, any other drawable drawn at its
     * intrinsic size (1x1 when it has none).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A copy of the poster with the QR code drawn in its bottom-right corner, a quarter of the
     * poster's width wide; the poster as it is when there is no QR code.
     */
    public static Bitmap combine(Bitmap poster, Bitmap qrCode) {
        if (qrCode == null) return poster;
        Bitmap result = poster.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        int size = result.getWidth() / 4;
        int margin = result.getWidth() / 20;
        int right = result.getWidth() - margin;
        int bottom = result.getHeight() - margin;
        canvas.drawBitmap(qrCode, null, new Rect(right - size, bottom - size, right, bottom), null);
        return result;
    }
}
