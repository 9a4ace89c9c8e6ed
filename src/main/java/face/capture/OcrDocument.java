package face.capture;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/**
 * Holds one document page's type, number, fields, outline points and face rectangle.
 */
public final class OcrDocument {

    @e4.b_2(name = "docType")
    public String type;

    @e4.b_2(name = "pageNo")
    public int pageNo;

    @e4.b_2(name = "fields")
    public List<Object> fields;

    @e4.b_2(name = "region")
    public List<Point> region;

    @e4.b_2(name = "faceRect")
    public Rect faceRect;

}
