/*
 * Runtime exception carrying a numeric code and the raw message, while the exception's own message
 * is the formatted text from buildMessage.
 */
package face.capture;

public class RpcException extends RuntimeException {
    public int code;
    public String message;

    public RpcException(Integer code, String message, Throwable cause) {
        super(buildMessage(code, message), cause);
        this.code = code.intValue();
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.message;
    }

    public RpcException(Integer code, String message) {
        super(buildMessage(code, message));
        this.code = code.intValue();
        this.message = message;
    }

    /**
     * Formats code 5 with message "x" as "RPCException: [5] : x"; a null code drops the bracketed
     * part and a null message leaves the text ending in " : ".
     */
    public static String buildMessage(Integer code, String message) {
        StringBuilder sb = new StringBuilder("RPCException: ");
        if (code != null) {
            sb.append("[");
            sb.append(code);
            sb.append("]");
        }
        sb.append(" : ");
        if (message != null) {
            sb.append(message);
        }
        return sb.toString();
    }
}
