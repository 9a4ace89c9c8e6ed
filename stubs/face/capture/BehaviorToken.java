package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class BehaviorToken {
    public String token;
    public int sampleMode;
    public int type;
    public String apdidToken;

    public void setToken(String token) {
        this.token = token;
    }

    public void setSampleMode(int sampleMode) {
        this.sampleMode = sampleMode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setApdidToken(String apdidToken) {
        this.apdidToken = apdidToken;
    }
}
