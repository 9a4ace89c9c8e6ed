package pagetransform;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 *  <strong>Coverflow 风格的 ViewPager 翻页效果。</strong>
 *  <p/>
 */
public class CoverflowPageTransformer implements ViewPager.PageTransformer {

    /**
     * 缩放动画中，缩放 View 最小不能小于 View本身 85%
     */
    public static final float MIN_SCALE = 0.85f;
    /**
     * 透明度动画中，透明度最终不能小于 50%
     */
    public static final float ALPHA_BASE = 0.5f;

    /**
     * Pages in [-1,1] shrink toward MIN_SCALE, move toward the centre and fade toward ALPHA_BASE.
     * Pages outside that range are hidden.
     */
    @Override
    @SuppressLint("NewApi")
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        /*
         * ① Fragment 已经完全不可见，Fragment 透明度为零
         */
        Log.e("TAG",view + " , " + position);
        // Only alpha is reset for off-screen pages. Scale and translation stay as they were.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        }

        /*
         * ② Fragment 左滑，前进，向左滑动，position 区间为 [-1,0]
         * 当前 Fragment 缩放比例为 0% ~ 15%，透明度为 50% ~ 100%
         *
         * Fragment 往左滑动，position 范围从 0 ~ -1
         */
        else if (position <= 1) { // [-1,1]
            // 整个缩放动画过程的 缩放比例影响系数
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            // 与正常尺寸（100%）相差多少
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            // Example: scaleFactor is floored at 0.85 once |position| >= 0.15. For a 1080x1920
            // page, horzMargin is 81, vertMargin is 144 and the shift is 81 - 72 = 9.
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;

             // Left and right pages get the same shift in mirrored directions.
             if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            // The alpha below maps scale linearly: 1 gives 1.0, 0.925 gives 0.75, 0.85 gives 0.5.
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(ALPHA_BASE + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - ALPHA_BASE));

            /*
             * ③ Fragment 右滑，后退，向右滑动，position 区间为 [0,1]
             * 当前 Fragment 缩放比例为 15% ~ 0%，透明度为 100% ~ 50%
             *
             * Fragment 往右滑，position 范围从 0 ~ 1
             */
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);

        }
    }
}
