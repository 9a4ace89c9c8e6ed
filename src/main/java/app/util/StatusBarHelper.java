/*
 * Static helpers for an Activity's or Window's system bars. They color the status bar, make it or
 * the navigation bar transparent, hide the framework action bar, and insert a colored view the
 * height of the status bar. Most color setters funnel into applyWindowStatusBar, which passes the
 * color through calculateColorWithAlpha; that method scales the color's own alpha by a factor from
 * 0 to 1. statusBarColor and statusBarAlpha are mutable static defaults read by the Default
 * variants.
 */
package app.util;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.FloatRange;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * @Description: 状态栏助手类
 */

public class StatusBarHelper {

    public final static int KITKAT_API = 19;
    /**
     * With color 0 the alpha byte is zero, which counts as 255, and multiplying by alpha 0 gives
     * 0, so the Default variants paint a fully transparent bar.
     */
    public static int statusBarColor = 0x00000000; 
    public static float statusBarAlpha = 0.0f; 

    
    public static void addStatusBarView(Activity activity, int bgColor) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);

        // Requires the content root's first child to be a DrawerLayout; any other layout throws
        // ClassCastException.
        DrawerLayout rootDrawerLayout = (DrawerLayout) rootView.getChildAt(0);

        
        LinearLayout topBarLayout = new LinearLayout(activity);


        topBarLayout.setOrientation(LinearLayout.VERTICAL);
        View statusView = new View(activity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusView.setBackgroundColor(bgColor);
        topBarLayout.addView(statusView, params);

        
        // The drawer's first child is its main content. It is removed before being added to the
        // new layout because a view can have only one parent, and adding it while still attached
        // throws IllegalStateException.
        View content = rootDrawerLayout.getChildAt(0);
        rootDrawerLayout.removeView(content);
        topBarLayout.addView(content, content.getLayoutParams());
        // Index 0 puts the wrapper back in the main content's slot, so the drawer panels added
        // after it still draw on top.
        rootDrawerLayout.addView(topBarLayout, 0); 

    }

    
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the dimension is missing. Unlike getStatusBarHeight there
        // is no fallback, so getDimensionPixelSize(0) throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    public static int getStatusBarHeight(Context context) {
        int statusHeight = 0;

        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");

        if (resId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(resId);
        } else {

            // Falls back to 24 dp using the system display metrics. At density 3 that is 72 px.
            statusHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    24, Resources.getSystem().getDisplayMetrics());

        }

        return statusHeight;
    }

    
    public static void setTransparentStatusBar(Activity activity) {
        // LAYOUT_FULLSCREEN lets content draw behind the status bar. Setting the flags this way
        // replaces any visibility flags set earlier.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actBar = activity.getActionBar();
        if (null != actBar) {
            actBar.hide();
        }
    }
    
    public static void setImmersiveFullscreen(Activity activity) {

        // Replaces all earlier visibility flags with FULLSCREEN alone, so any layout flags set by
        // other helpers here are dropped.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actBar = activity.getActionBar();
        if (null != actBar) {
            actBar.hide();
        }


    }

    
    public static void setTransparentNavigationBar(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // ORs the new flags into the current ones, so flags set earlier, such as the layout flags
        // from applyWindowStatusBar, survive.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | option);

        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        ActionBar actBar = activity.getActionBar();
        if (null != actBar) {
            actBar.hide();
        }
    }

    
    public static void setStatusBarColorDefault(Activity activity) {
        setStatusBarColorWithAlpha(activity, statusBarColor, statusBarAlpha);
    }

    
    public static void setStatusBarColor2(Activity activity, int statusColor) {
        applyWindowStatusBar(activity.getWindow(), statusColor, 1.0f);
    }

    
    public static void setStatusBarColorWithAlpha(Activity activity, int statusColor, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        applyWindowStatusBar(activity.getWindow(), statusColor, alpha);
    }

    
    public static void setWindowStatusBarDefault(Window window) {
        applyWindowStatusBar(window, statusBarColor, statusBarAlpha);
    }

    
    public static void setWindowStatusBarColor(Window window, int statusColor) {
        applyWindowStatusBar(window, statusColor, 1.0f);
    }

    
    public static void applyWindowStatusBar(Window window, int statusColor, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only with DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent flag cleared, so this order comes before the color call.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateColorWithAlpha(statusColor, alpha));
        // These layout flags let content extend under the colored bar, so views near the top may
        // need padding equal to getStatusBarHeight.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }


    
    public static void applyLightStatusBar(Window window, int statusColor, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateColorWithAlpha(statusColor, alpha));
        // Zero clears every visibility flag, including the layout flags that applyWindowStatusBar
        // sets, so content is laid out below the bar again.
        window.getDecorView().setSystemUiVisibility(0);
    }


    
    public static void setStatusBarViewColor(ViewGroup container, int statusColor, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        int color = calculateColorWithAlpha(statusColor, alpha);
        // The android.R.id.custom id marks the inserted view, so repeated calls recolor it instead
        // of adding another. A result of exactly 0 creates no view but still recolors an existing
        // one. Color 0x112233 with alpha 0 gives 0x00112233, which is not 0 and so still creates a
        // view.
        View statusBarView = container.findViewById(android.R.id.custom);
        if (statusBarView == null && color != 0) {

            statusBarView = new View(container.getContext());
            statusBarView.setId(android.R.id.custom);
            statusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(container.getContext())));
            container.addView(statusBarView);
        }

        if (statusBarView != null) {
            statusBarView.setBackgroundColor(color);
        }
    }

    
    public static int calculateColorWithAlpha(int color, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        int returnColor;
        int originColor = color & 0x00ffffff;
        // A color whose alpha byte is zero is treated as opaque. Both 0xFF336699 and 0x00336699
        // with alpha 0.5 give 255 × 0.5, truncated to 127, and return 0x7F336699.
        int originAlphaInt = (color & 0xff000000) == 0 ? 255 : color >>> 24;
        int newAlphaInt = (int) (originAlphaInt * alpha);
        returnColor = originColor | (newAlphaInt << 24);
        return returnColor;
    }

}
