/*
 * Static helpers for OAuth parameter handling: they parse a query string into a sorted map and
 * percent-encode or decode values in UTF-8. The RFC 3986 encoder builds on urlEncode and rewrites
 * the three places where form encoding differs from RFC 3986. Null input to any encode or decode
 * helper gives an empty string.
 */
package net.oauth;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

public final class OAuthEncoder {
    /**
     * Java accepts UTF8 as a name for UTF-8. An unsupported name would surface as the
     * RuntimeException that the helpers wrap around UnsupportedEncodingException.
     */
    public static final String ENCODING = "UTF8";

    private OAuthEncoder() {
    }

    public static TreeMap<String, String> parseQuery(String queryString, boolean decodeParams) {
        final TreeMap<String, String> params = new TreeMap<>();
//        判断queryString是否为空
        if (queryString == null) {
            return params;
        }
//        以&分离参数
        final String[] parts = queryString.split("&");

        // A part that does not split into exactly two pieces keeps only its key, with an empty
        // value, and empty keys are skipped. For example, "a=1&b&c=x=y&a=" gives {a="", b="",
        // c=""}, because the later a overwrites the earlier one.
        for (String part : parts) {
//            将一个参数的key、value以等号分开
            final String[] keyValue = part.split("=");

            if (keyValue.length == 2) {
                if (decodeParams) {
                    params.put(percentDecode(keyValue[0]), percentDecode(keyValue[1]));
                } else {
                    params.put(keyValue[0], keyValue[1]);
                }
            } else if (!TextUtils.isEmpty(keyValue[0])) {
                if (decodeParams) {
                    params.put(percentDecode(keyValue[0]), "");
                } else {
                    params.put(keyValue[0], "");
                }
            }
        }
        return params;
    }

    public static TreeMap<String, String> parseQueryUri(URI uri, boolean decodeParams) {
        return parseQuery(uri.getRawQuery(), decodeParams);
    }

    public static String percentEncodeRfc3986(String value) {
        if (value == null) {
            return "";
        }
        final StringBuilder escaped = new StringBuilder();

//        对value进行编码
        final String encoded = urlEncode(value);
//        对编码后的字符串的字符个数
        final int length = encoded.length();

        // For example, "a b*~" is form-encoded to "a+b*%7E" and then rewritten to "a%20b%2A~".
        for (int i = 0; i < length; i++) {
            final char c = encoded.charAt(i);
//            对编码后的长度进行逐位判断，根据RFC3986编码规定，有特殊处理
            if (c == '*') {
                escaped.append("%2A");
            } else if (c == '+') {
                escaped.append("%20");
            } else if (c == '%' && i + 2 < length && encoded.charAt(i + 1) == '7' && encoded.charAt(i + 2) == 'E') {
                escaped.append('~');
                i += 2;
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    public static String percentDecode(String value) {
        if (value == null) {
            return "";
        }
        try {
            // URLDecoder also turns '+' into a space.
            return URLDecoder.decode(value, ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String urlEncode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
