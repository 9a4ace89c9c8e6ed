package face.capture;

/**
 * Device description placed into the behavior info that VerifyUtils.buildVerifyData hashes and
 * encrypts. Changing any field therefore changes the digest.
 */
public final class ClientInfo {

    @e4.b_2(name = "os")
    public String os;

    @e4.b_2(name = "osVer")
    public String osVer;

    @e4.b_2(name = "model")
    public String model;

    @e4.b_2(name = "clientVer")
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
