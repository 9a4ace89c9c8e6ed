/*
 * Builds the ProxyRpcFactory for a gateway URL, app key and workspace.
 */
package face.capture;

public final class RpcClient {

    public ProxyRpcFactory rpcFactory;

    public RpcClient(String url, String appKey, String workspace, boolean isUseBatch) {

        // RpcClientConfig takes workspace first, then url and appKey, unlike this constructor.
        RpcClientConfig clientConfig = new RpcClientConfig(workspace, url, appKey);
        RpcRequestFactory mRpcRequestFactory;

        // Batch mode supplies a BatchRequestBuilder as the request factory; otherwise no request
        // factory is passed.
        if (isUseBatch) {
            mRpcRequestFactory = new BatchRequestBuilder(clientConfig);
            rpcFactory = new ProxyRpcFactory(clientConfig, mRpcRequestFactory);
        } else {
            rpcFactory = new ProxyRpcFactory(clientConfig);
        }
    }

}
