/*
 * Two item views sit stacked in the frame and trade roles on every switch. The current one slides
 * up and out while the next slides up from below, then the old current view is hidden, reset and
 * refilled to become the next one. position holds the adapter index of the item in view. A
 * self-reposting runnable drives the switches until stop removes it.
 */
package com.zx.a2_melvatec.ui.view.announcement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Notice banner that shows one item of its adapter at a time and, once started, scrolls the next
 * item up into place every few seconds, going round the list.
 */
public class VerticalBannerView extends FrameLayout {

    /**
     * Milliseconds between the starts of two switches; the 1000 ms animation runs inside that gap.
     */
    private static final int GAP = 4000;
    private static final int ANIM_DURATION = 1000;

    private BaseBannerAdapter adapter;
    private View currentView;
    private View nextView;
    private int position;
    private boolean started;

    private final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            switchToNext();
            postDelayed(this, GAP);
        }
    };

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        position = 0;
        currentView = null;
        nextView = null;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        currentView = adapter.getView(getContext());
        adapter.setItem(currentView, adapter.getItem(0));
        addView(currentView);
        // With a single item there is no next view, so start never schedules switches and
        // switchToNext does nothing.
        if (adapter.getCount() > 1) {
            nextView = adapter.getView(getContext());
            adapter.setItem(nextView, adapter.getItem(1));
            nextView.setVisibility(INVISIBLE);
            addView(nextView);
        }
    }

    public void start() {
        // The started flag keeps a repeated start from posting a second runnable.
        if (!started && adapter != null && adapter.getCount() > 1) {
            started = true;
            postDelayed(switchRunnable, GAP);
        }
    }

    public void stop() {
        removeCallbacks(switchRunnable);
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    @SuppressWarnings("unchecked")
    private void switchToNext() {
        if (nextView == null) {
            return;
        }
        final View out = currentView;
        final View in = nextView;
        int height = getHeight();
        in.setTranslationY(height);
        in.setVisibility(VISIBLE);
        out.animate().translationY(-height).setDuration(ANIM_DURATION).start();
        in.animate().translationY(0).setDuration(ANIM_DURATION).withEndAction(() -> {
            out.setVisibility(INVISIBLE);
            out.setTranslationY(0);
            // With 3 items: while item 0 shows, the first switch sets position to 1 and refills
            // the outgoing view with item 2. After position reaches 2, the outgoing view gets item
            // 0, wrapping round.
            position = (position + 1) % adapter.getCount();
            adapter.setItem(out, adapter.getItem((position + 1) % adapter.getCount()));
        }).start();
        // Roles swap at once, before the animation ends, so the next switch already moves the
        // right views.
        currentView = in;
        nextView = out;
    }
}
