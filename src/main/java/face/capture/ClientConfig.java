package face.capture;

import json.JsonUtil;
import annotation.JsonField;

public final class ClientConfig {

    @JsonField(name = "expireTime")
    public String expireTime;
    @JsonField(name = "token")
    public String token;
    @JsonField(name = "type")
    public int type;
    @JsonField(name = "sampleMode")
    public int sampleMode;

    /**
     * Raw JSON text as received; it is not parsed on assignment.
     */
    @JsonField(name = "androidcfg")
    public String androidCfg;
    /**
     * Not JSON-mapped; filled only by parseConfig or the setter.
     */
    public AndroidClientConfig clientConfig;

    public final void parseConfig(String jss) {
        clientConfig = JsonUtil.parseObject(jss, AndroidClientConfig.class);
    }

    public AndroidClientConfig getAndroidClientConfig() {
        return clientConfig;
    }

    /**
     * True once a client config has been parsed or set, nothing more is checked.
     */
    public boolean isValid() {
        return clientConfig != null;
    }

    public void setAndroidClientConfig(AndroidClientConfig config) {
        this.clientConfig = config;
    }
}
