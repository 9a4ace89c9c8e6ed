package app.overlay;

import androidx.annotation.NonNull;

import engine.OverlayEngine;
import engine.ResultListener;

import options.OverlayBuilder;

public class OverlayController {
    public OverlayEngine controller;

    public OverlayController(@NonNull OverlayBuilder builder, @NonNull ResultListener.Callback mListener) {
        controller = new OverlayEngine(builder, mListener);
    }

    public void reset() {
        if (controller != null) {
            controller.stop();
            controller.start();
        }
    }

    public void cancel() {
        if (controller != null) {
            controller.stop();
        }
    }

    public void setProgress(float percent) {
        if (controller != null)
            controller.setProgress(percent);
    }
}
