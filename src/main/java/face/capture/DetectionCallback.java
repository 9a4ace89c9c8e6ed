/*
 * Receives numbered events with a data map, returning a flag, and maps one point to another for
 * depth alignment.
 */
package face.capture;

import android.graphics.PointF;

import com.alipay.zoloz.toyger.ToygerAttr;

import java.util.Map;

public interface DetectionCallback<State extends RpcMarker, Attr extends ToygerAttr> {
    boolean onEvent(int code, Map<String, Object> data);

    PointF onAlignDepthPoint(PointF pointF);
}
