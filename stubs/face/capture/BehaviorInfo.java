package face.capture;

import java.util.List;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 */
public final class BehaviorInfo {
    public BehaviorCommon behavCommon;
    public List<Object> behavTask;
    public BehaviorToken behavToken;
    public ClientInfo clientInfo;

    public void setBehavCommon(BehaviorCommon behavCommon) {
        this.behavCommon = behavCommon;
    }

    public void setBehavTask(List<Object> behavTask) {
        this.behavTask = behavTask;
    }

    public void setBehavToken(BehaviorToken behavToken) {
        this.behavToken = behavToken;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }
}
