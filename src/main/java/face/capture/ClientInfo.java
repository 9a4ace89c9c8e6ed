/*
 * JSON bean for the client's OS name, OS version, device model and client version, each serialized
 * under its @JSONField key. VerifyUtils.buildVerifyData fills all four and places the object in
 * the behavior info that it hashes and encrypts.
 */
package face.capture;

import com.alibaba.fastjson.annotation.JSONField;

public final class ClientInfo {

    @JSONField(name = "os")
    public String os;

    @JSONField(name = "osVer")
    public String osVer;

    @JSONField(name = "model")
    public String model;

    @JSONField(name = "clientVer")
    public String clientVer;

    public String getClientVer() {
        return clientVer;
    }

    public String getModel() {
        return model;
    }

    public String getOs() {
        return os;
    }

    public String getOsVer() {
        return osVer;
    }

    public void setClientVer(String clientVer) {
        this.clientVer = clientVer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }
}
