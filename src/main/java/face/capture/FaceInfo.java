/*
 * Holds the bounding rectangle for one face entry of a blob element.
 */
package face.capture;

import android.graphics.Rect;

public final class FaceInfo {

    public Rect bounds;
}
