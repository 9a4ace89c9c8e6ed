/*
 * Carries client settings read from JSON keys; parseConfig turns a separate JSON string into the
 * typed Android config that isValid checks.
 */
package face.capture;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public final class ClientConfig {

    @JSONField(name = "expireTime")
    public String expireTime;
    @JSONField(name = "token")
    public String token;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "sampleMode")
    public int sampleMode;

    @JSONField(name = "androidcfg")
    public String androidCfg;
    public AndroidClientConfig clientConfig;

    /**
     * Replaces any earlier config; text that parses to null makes isValid return false.
     */
    public final void parseConfig(String jss) {
        clientConfig = JSON.parseObject(jss, AndroidClientConfig.class);
    }

    public AndroidClientConfig getAndroidClientConfig() {
        return clientConfig;
    }

    /**
     * True only once parseConfig or setAndroidClientConfig has stored a non-null config.
     */
    public boolean isValid() {
        return clientConfig != null;
    }

    public void setAndroidClientConfig(AndroidClientConfig config) {
        this.clientConfig = config;
    }
}
