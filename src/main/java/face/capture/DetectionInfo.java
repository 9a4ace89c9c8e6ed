/*
 * Plain data holder whose four public fields map through fastjson to the JSON keys type,
 * serialize, collectInfo and score; the last two are kept as untyped key-value maps.
 */
package face.capture;

import java.util.Map;

import com.alibaba.fastjson.annotation.JSONField;

public final class  DetectionInfo {
    @JSONField(name = "type")
    public String type;
    @JSONField(name = "serialize")
    public int serialize;
    @JSONField(name = "collectInfo")
    public Map<String, Object> collectInfo;
    @JSONField(name = "score")
    public Map<String, Object> score;
}
