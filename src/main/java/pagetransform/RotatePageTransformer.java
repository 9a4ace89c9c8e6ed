/*
 * Tilts ViewPager pages about their bottom centre in proportion to the scroll offset, giving a
 * fan-like swipe. For pages in [-1,1], transformPage sets the rotation to ROTATION_ANGLE ×
 * position through the ViewHelper calls. Pages farther away have their rotation reset to zero. The
 * last angle computed is kept in the shared rotation field.
 */
package pagetransform;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

public class RotatePageTransformer implements ViewPager.PageTransformer {
    /**
     * 最小的缩放比例是 85%
     */
    public static final float MIN_SCALE = 0.85f;
    public static final float PIVOT_RATIO = 0.5F;
    //旋转角20度
    public final static float ROTATION_ANGLE = 20F;
    public float rotation;
    public float scale;

    @Override
    @SuppressLint("NewApi")
    public void transformPage(View page, float position) {
        Log.e("TAG", page + " , " + position);
        if (position < -1) { // [-Infinity,-1)
            //比较极端的情况，页面已经完全不能被看见。
            ViewHelper.setRotation(page, 0F);

        } else if (position <= 1) { // [-1,1]

            if (position < 0) {
                // Worked example: position -0.5 gives -10 degrees and -1 gives the full -20, so a
                // page leaving to the left tilts the other way from one entering on the right.
                rotation = (ROTATION_ANGLE * position);
                ViewHelper.setPivotX(page, page.getMeasuredWidth() * PIVOT_RATIO);
                // The pivot sits at the bottom edge, centred by PIVOT_RATIO, so the top of the
                // page swings while the bottom stays near its place.
                ViewHelper.setPivotY(page, page.getMeasuredHeight());
                ViewHelper.setRotation(page, rotation);
            } else if (position <= 1) {
                //表示 0 ~ 1
                rotation = (ROTATION_ANGLE * position);
                ViewHelper.setPivotX(page, page.getMeasuredWidth() * PIVOT_RATIO);
                ViewHelper.setPivotY(page, page.getMeasuredHeight());
                ViewHelper.setRotation(page, rotation);
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            ViewHelper.setRotation(page, 0F);
        }
    }


}
