package ads.scar;

import android.os.Handler;
import android.os.Looper;

/**
 * Helper to post runnables on the app main thread.
 */
public class MainThreadPoster {

    public static void post(Runnable runnable) {
        // Even with zero delay the runnable is queued, never run inline.
        postDelayed(runnable, 0);

    }

    public static void postDelayed(Runnable runnable, long millis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, millis);
    }

}
