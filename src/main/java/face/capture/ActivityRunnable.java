/*
 * Adapts a ToygerActivity to Runnable, so running it calls the static ToygerActivity.a with that
 * activity.
 */
package face.capture;

import com.alipay.face.ui.ToygerActivity;

public final class ActivityRunnable implements Runnable {

    public final ToygerActivity   activity;

    public ActivityRunnable(ToygerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ToygerActivity.a(activity);
    }
}
