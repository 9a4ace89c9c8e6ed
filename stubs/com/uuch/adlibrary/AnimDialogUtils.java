package com.uuch.adlibrary;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Stand-in for the overlay of the popup ad-dialog library (com.uuch.adlibrary; not served by any
 * registry): a dimmed full-screen layer over the activity's content, holding the container that
 * the dialog's animation moves.
 */
public class AnimDialogUtils {
    private final ViewGroup androidContentView;
    private final FrameLayout rootView;
    private final RelativeLayout animContainer;
    private boolean showing;

    AnimDialogUtils(Activity activity) {
        androidContentView = activity.findViewById(android.R.id.content);
        rootView = new FrameLayout(activity);
        rootView.setBackgroundColor(0x99000000);
        rootView.setClickable(true);
        animContainer = new RelativeLayout(activity);
        animContainer.setVisibility(View.INVISIBLE);
        rootView.addView(animContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewGroup getAndroidContentView() {
        return androidContentView;
    }

    public View getRootView() {
        return rootView;
    }

    public RelativeLayout getAnimContainer() {
        return animContainer;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    boolean isShowing() {
        return showing;
    }
}
