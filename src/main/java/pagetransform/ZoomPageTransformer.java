package pagetransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

/**
 * Shrinks and fades the page to the right of the centred one, while the page on the left keeps the
 * plain slide. Position 0 is the centred page.
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.75f;

    /*This is to provide implementation details to the PageTransformer interface.
    Basically, you change the look depending on where the fragment is positioned in screen.
    Fragment before current fragment is called with position = -1f
    and fragment after current fragment with position = 1f
    Current fragment in middle of the screen is called with position=0f.*/
    @Override
    public void transformPage(View view, float position) {
        //執行物件動畫
        int pageWidth = view.getWidth();
        // Only alpha is set here. Translation and scale keep whatever values the page had last.
        if(position < -1){
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            ViewHelper.setAlpha(view, 0f);
        }else if(position <= 0f){
            // [-1,0]
            // Use the default slide transition when moving to the left page
            //完全顯示左頁的時候
            ViewHelper.setAlpha(view, 1f);
            // The same page view crosses between ranges during a swipe, so values set in the (0,1]
            // branch are undone here.
            ViewHelper.setTranslationX(view, 0f);
            ViewHelper.setScaleX(view, 1f);
            ViewHelper.setScaleY(view, 1f);
        }else if(position <= 1f){
            // (0,1]
            // Fade the page out.
            //正在滑動的時候開始縮放
            ViewHelper.setAlpha(view, 1f - position);
            // Counteract the default slide transition
            ViewHelper.setTranslationX(view, pageWidth * -position);
            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // Example: at position 0.5 the scale is 0.75 + 0.25 * 0.5 = 0.875. At position 1 it
            // reaches MIN_SCALE.
            ViewHelper.setScaleX(view, scaleFactor);
            ViewHelper.setScaleY(view, scaleFactor);
        }else{
            //（1,+Infinity]
            // This page is way off-screen to the right.
            ViewHelper.setAlpha(view, 0f);
        }
    }
}
