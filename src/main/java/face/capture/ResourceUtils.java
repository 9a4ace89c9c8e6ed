/*
 * Holds a static lock and a TypedValue, and loads a drawable by resource id through
 * Context.getDrawable, which needs API level 21 or later.
 */
package face.capture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ResourceUtils {
    public static final Object LOCK = new Object();
    public static TypedValue typedValue;

    public static Drawable getDrawableById(Context context, int id) {
        return context.getDrawable(id);
    }
}
