package face.capture;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class StorePathResolver {
    private StorePathResolver() {
    }

    /** The folder downloads go to when none is given: the app's files folder. */
    public static String resolve(Context context) {
        return new File(context.getFilesDir(), "bio").getAbsolutePath();
    }
}
