package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the camera QR-code scanner view of mylhyl's zxing scanner (not served by any
 * registry). The camera scanner is not rebuilt: the view shows nothing and never reports a scan.
 * Its settings are kept.
 */
public class ScannerView extends FrameLayout {
    private OnScannerCompletionListener listener;
    private boolean scanFullScreen;
    private int laserColor;
    private int drawTextSize;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    /** Whether the whole view, not only the frame, is scanned. */
    public ScannerView isScanFullScreen(boolean scanFullScreen) {
        this.scanFullScreen = scanFullScreen;
        return this;
    }

    public ScannerView setLaserColor(int laserColor) {
        this.laserColor = laserColor;
        return this;
    }

    public ScannerView setDrawTextSize(int textSize) {
        this.drawTextSize = textSize;
        return this;
    }

    /** Would open the camera; there is none here. */
    public void onResume() {
    }

    /** Would close the camera; there is none here. */
    public void onPause() {
    }
}
