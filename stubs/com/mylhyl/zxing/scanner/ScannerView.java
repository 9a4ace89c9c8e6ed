package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the camera QR-code scanner view of mylhyl's zxing scanner (not served by any
 * registry). The camera is a device and is not rebuilt: what the camera sees is a picture file,
 * named by the system property camera.picture (the start's camera: step sets it, as a person
 * holds a picture up to the lens). While the view is resumed it decodes that picture with ZXing
 * core, as the library decodes the camera's preview frames, and reports the first code it finds
 * once, with ZXing's parsed result, to the completion listener. Its drawing settings are kept.
 */
public class ScannerView extends FrameLayout {
    /** How often a frame is taken while scanning, in milliseconds. */
    private static final long FRAME_INTERVAL = 200;

    private OnScannerCompletionListener listener;
    private boolean scanFullScreen;
    private int laserColor;
    private int drawTextSize;
    private boolean scanning;

    private final Runnable frame = this::decodeFrame;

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

    /** Opens the camera and starts scanning its frames. */
    public void onResume() {
        scanning = true;
        removeCallbacks(frame);
        postDelayed(frame, FRAME_INTERVAL);
    }

    /** Stops scanning and closes the camera. */
    public void onPause() {
        scanning = false;
        removeCallbacks(frame);
    }

    private void decodeFrame() {
        if (!scanning) return;
        Bitmap bitmap = picture(System.getProperty("camera.picture"));
        Result result = bitmap == null ? null : decode(bitmap);
        if (result == null) {
            postDelayed(frame, FRAME_INTERVAL);
            return;
        }
        // One result a scan, as the library: the camera stays open but reports no more.
        scanning = false;
        if (listener != null) listener.onScannerCompletion(result, ResultParser.parseResult(result), bitmap);
    }

    /** What the camera sees: the picture file, or null while there is none. */
    private static Bitmap picture(String file) {
        if (file == null) return null;
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (ReaderException e) {
            return null;
        }
    }
}
