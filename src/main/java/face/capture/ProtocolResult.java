package face.capture;

public final class ProtocolResult {

    @e4.b_2(name = "content")
    public String content;
    @e4.b_2(name = "sign")
    public String sign;
    @e4.b_2(name = "protocolContent")
    public ClientConfig protocolContent;

    /**
     * Parses str into protocolContent, then parses its androidCfg. A null first result skips the
     * second step.
     */
    public final void parseProtocol(String str) {
        protocolContent = d4.a_2.parseObject(str, ClientConfig.class);
        if (protocolContent != null) {
            protocolContent.parseConfig(protocolContent.androidCfg);
        }
    }

    /**
     * Valid only when protocolContent exists and reports itself valid.
     */
    public boolean isValid() {
        if (protocolContent != null && protocolContent.isValid()) {
            return true;
        }
        return false;
    }

}
