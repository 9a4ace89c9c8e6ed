/*
 * Wraps one Android Dialog reference so it can be stored and retrieved later.
 */
package com.zx.a2_melvatec.core.bean.reset;

import android.app.Dialog;

public class VideoBean {
    private Dialog mDialog;

    public Dialog getDialog() {
        return this.mDialog;
    }

    public void setDialog(Dialog dialog) {
        this.mDialog = dialog;
    }
}
