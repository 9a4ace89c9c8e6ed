package face.capture;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * A request that could not be built or sent.
 */
public class RequestException extends RpcException {
    public RequestException(Integer code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
