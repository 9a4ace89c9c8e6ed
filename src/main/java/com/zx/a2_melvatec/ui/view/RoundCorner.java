/*
 * Draws the source image through a clamped BitmapShader into a same-size ARGB bitmap, painting
 * only inside a rounded-rectangle path, so pixels outside the corners stay transparent. The
 * constructor turns the four radii from dp into pixels once. equals, hashCode and
 * updateDiskCacheKey all build on those pixel radii, so Glide treats two instances with equal
 * radii as the same transformation in its caches.
 */
package com.zx.a2_melvatec.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds each corner of an image by its own radius, given in dp in
 * the order left-top, right-top, left-bottom, right-bottom (a 0 leaves that corner square).
 */
public class RoundCorner extends BitmapTransformation {

    private static final String ID = "com.zx.a2_melvatec.ui.view.RoundCorner";

    private final float leftTop;
    private final float rightTop;
    private final float leftBottom;
    private final float rightBottom;

    public RoundCorner(Context context, float leftTop, float rightTop, float leftBottom, float rightBottom) {
        // For example, 8 dp on a screen of density 2.75 becomes a 22 px radius.
        float density = context.getResources().getDisplayMetrics().density;
        this.leftTop = leftTop * density;
        this.rightTop = rightTop * density;
        this.leftBottom = leftBottom * density;
        this.rightBottom = rightBottom * density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output size comes from the source bitmap, not from outWidth and outHeight.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The corners are never painted, so the bitmap must carry alpha for them to show as
        // transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // Path.addRoundRect takes an x and a y radius per corner, clockwise from top-left, so the
        // bottom-right pair comes before the bottom-left one even though the constructor lists
        // left-bottom first.
        float[] radii = {leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundCorner)) {
            return false;
        }
        RoundCorner other = (RoundCorner) o;
        return leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        int hash = ID.hashCode();
        hash = 31 * hash + Float.floatToIntBits(leftTop);
        hash = 31 * hash + Float.floatToIntBits(rightTop);
        hash = 31 * hash + Float.floatToIntBits(leftBottom);
        return 31 * hash + Float.floatToIntBits(rightBottom);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Sixteen bytes hold the four 4-byte float radii in a fixed order after the class id.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(leftTop).putFloat(rightTop)
                .putFloat(leftBottom).putFloat(rightBottom).array());
    }
}
