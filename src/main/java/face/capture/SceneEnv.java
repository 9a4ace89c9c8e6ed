package face.capture;

/**
 * Defaults are an empty sceneCode and sceneType "normal" until these fields are overwritten.
 */
public final class SceneEnv {
    @JsonField(name = "sceneCode")
    public String sceneCode = "";
    @JsonField(name = "sceneType")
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
