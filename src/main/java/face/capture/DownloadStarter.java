/*
 * Subclass of BaseStarter that adds nothing and passes the Android context straight to the parent
 * constructor.
 */
package face.capture;

import android.content.Context;

public final class DownloadStarter extends BaseStarter {
    public DownloadStarter(Context context) {
        super(context);
    }
}
