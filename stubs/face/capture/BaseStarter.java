package face.capture;

import android.content.Context;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * The base of the download starters: it keeps the context they start in.
 */
public abstract class BaseStarter {
    public final Context context;

    public BaseStarter(Context context) {
        this.context = context;
    }
}
