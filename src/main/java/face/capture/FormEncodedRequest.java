/*
 * RPC request whose body is UTF-8 URL-encoded form data. It holds extParam as JSON when that field
 * is set, the operation type, the numeric id, and requestData as JSON, or "[]" when the body is
 * null.
 */
package face.capture;

import java.util.ArrayList;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public final class FormEncodedRequest extends RpcRequest {
    public int requestId;
    public Object extParam;

    public FormEncodedRequest(int id, String type, Object args) {
        super(type, args);
        requestId = id;
    }

    @Override
    public final byte[] encodeBody() {
        try {
            ArrayList<BasicNameValuePair> reqStr = new ArrayList<BasicNameValuePair>();

            if (extParam != null) {
                reqStr.add(new BasicNameValuePair("extParam", JsonSerializer.toJson(extParam)));
            }

            reqStr.add(new BasicNameValuePair("operationType", operationName));
            reqStr.add(new BasicNameValuePair("id", "" + requestId));
            reqStr.add(new BasicNameValuePair("requestData", requestBody == null ? "[]" : JsonSerializer.toJson(requestBody)));
            return URLEncodedUtils.format(reqStr, "utf-8").getBytes();
        } catch (Exception e) {
            throw new RequestException(Integer.valueOf(9), "request " + " =" + this.requestBody + ":" + (e != null ? e.getMessage() : ""), e);
        }
    }
}
