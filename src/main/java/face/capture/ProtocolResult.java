/*
 * Holds protocol content, its sign and the parsed protocol. parseProtocol turns JSON protocol text
 * into a ClientConfig and has that config parse its own Android section, and isValid defers to
 * that config.
 */
package face.capture;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.JSON;

public final class ProtocolResult {

    @JSONField(name = "content")
    public String content;
    @JSONField(name = "sign")
    public String sign;
    @JSONField(name = "protocolContent")
    public ClientConfig protocolContent;

    public final void parseProtocol(String str) {
        protocolContent = JSON.parseObject(str, ClientConfig.class);
        // A null parse result leaves protocolContent null, so isValid then returns false.
        if (protocolContent != null) {
            protocolContent.parseConfig(protocolContent.androidCfg);
        }
    }

    public boolean isValid() {
        if (protocolContent != null && protocolContent.isValid()) {
            return true;
        }
        return false;
    }

}
