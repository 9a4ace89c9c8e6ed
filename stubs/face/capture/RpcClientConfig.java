package face.capture;

import com.alipay.zoloz.android.phone.mrpc.core.Config;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Where the gateway is, with the app key and workspace the calls carry.
 */
public final class RpcClientConfig implements Config {
    public final String workspaceId;
    public final String url;
    public final String appKey;

    public RpcClientConfig(String workspaceId, String url, String appKey) {
        this.workspaceId = workspaceId;
        this.url = url;
        this.appKey = appKey;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    @Override
    public String getWorkspaceId() {
        return workspaceId;
    }
}
