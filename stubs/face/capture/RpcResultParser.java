package face.capture;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a part of the Alipay face SDK (ZIM, its capture and download code) that is not in
 * this tree, under the name the face/capture code uses; only the members that code calls.
 * Reads a gateway response as the type the proxied method returns.
 */
public final class RpcResultParser {
    public final Type type;
    public final byte[] response;

    public RpcResultParser(Type type, byte[] response) {
        this.type = type;
        this.response = response;
    }

    /** The response's JSON as the proxied method's return type; null for void or an empty response. */
    public Object parse() {
        if (type == Void.TYPE || response == null || response.length == 0) return null;
        return JSON.parseObject(new String(response, StandardCharsets.UTF_8), type);
    }
}
