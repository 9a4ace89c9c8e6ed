package face.capture;

import com.alipay.zoloz.android.phone.mrpc.core.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Sends one gateway call over HTTP.
 */
public final class RpcCall {
    public final Config config;
    public final Method method;
    public final int id;
    public final String operationType;
    public final byte[] body;
    public final boolean resetCookie;

    public RpcCall(Config config, Method method, int id, String operationType, byte[] body, boolean resetCookie) {
        this.config = config;
        this.method = method;
        this.id = id;
        this.operationType = operationType;
        this.body = body;
        this.resetCookie = resetCookie;
    }

    /** Posts the form-encoded body to the gateway and answers the response's bytes. */
    public Object execute() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(config.getUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            connection.setRequestProperty("Operation-Type", operationType);
            connection.setRequestProperty("AppId", String.valueOf(config.getAppKey()));
            connection.setRequestProperty("WorkspaceId", String.valueOf(config.getWorkspaceId()));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() != 200) {
                throw new RpcException(connection.getResponseCode(), "http " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                return bytes.toByteArray();
            }
        } catch (IOException e) {
            throw new RpcException(2, e.toString(), e);
        }
    }
}
