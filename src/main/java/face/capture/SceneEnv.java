/*
 * fastjson-mapped scene settings. sceneCode starts as an empty string and sceneType as "normal"
 * until deserialization or callers replace them; toString prints both.
 */
package face.capture;

import com.alibaba.fastjson.annotation.JSONField;

public final class SceneEnv {
    @JSONField(name = "sceneCode")
    public String sceneCode = "";
    @JSONField(name = "sceneType")
    public String sceneType = "normal";

    public SceneEnv() {
    }

    @Override
    public final String toString() {
        return "SceneEnv{" +
                "sceneCode='" + sceneCode + '\'' +
                ", sceneType='" + sceneType + '\'' +
                '}';
    }
}
