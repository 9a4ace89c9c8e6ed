package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * One call to the gateway: its operation type and arguments.
 */
public abstract class RpcRequest {
    public String operationName;
    public Object requestBody;

    public RpcRequest(String operationName, Object requestBody) {
        this.operationName = operationName;
        this.requestBody = requestBody;
    }

    /** The request's body as sent. */
    public abstract byte[] encodeBody();
}
