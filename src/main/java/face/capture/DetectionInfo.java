package face.capture;

import java.util.Map;

import json.JsonField;

public final class  DetectionInfo {
    @JsonField(name = "type")
    public String type;
    @JsonField(name = "serialize")
    public int serialize;
    @JsonField(name = "collectInfo")
    public Map<String, Object> collectInfo;
    @JsonField(name = "score")
    public Map<String, Object> score;
}
