package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;

/**
 * The click listener of SpeedWaitDialog's watch-ad button; the dialog it belongs to is where the
 * ad's events (UnityAdListener) take the flow on.
 */
public abstract class WatchAdClickListener implements View.OnClickListener {
    public final SpeedWaitDialog dialog;

    public WatchAdClickListener(SpeedWaitDialog dialog) {
        this.dialog = dialog;
    }
}
