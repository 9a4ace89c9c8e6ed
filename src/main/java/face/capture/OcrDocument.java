/*
 * JSON bean for one OCR result page. The type field is read and written under the docType key, and
 * the other fields under their own names.
 */
package face.capture;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;
import com.alibaba.fastjson.annotation.JSONField;

public final class OcrDocument {

    @JSONField(name = "docType")
    public String type;

    @JSONField(name = "pageNo")
    public int pageNo;

    @JSONField(name = "fields")
    public List<Object> fields;

    @JSONField(name = "region")
    public List<Point> region;

    @JSONField(name = "faceRect")
    public Rect faceRect;

}
