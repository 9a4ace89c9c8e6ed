/*
 * Wraps an AnimationController built for an indicator and forwards reset, cancel and progress
 * calls to it.
 */
package app.overlay;

import androidx.annotation.NonNull;

import com.rd.animation.controller.AnimationController;
import com.rd.animation.controller.ValueController;
import com.rd.draw.data.Indicator;

public class OverlayController {
    public AnimationController controller;

    public OverlayController(@NonNull Indicator builder, @NonNull ValueController.UpdateListener mListener) {
        controller = new AnimationController(builder, mListener);
    }

    /**
     * Ends any running animation before calling basic, while cancel only ends it. Each method does
     * nothing when controller is null.
     */
    public void reset() {
        if (controller != null) {
            controller.end();
            controller.basic();
        }
    }

    public void cancel() {
        if (controller != null) {
            controller.end();
        }
    }

    public void setProgress(float percent) {
        if (controller != null)
            controller.interactive(percent);
    }
}
