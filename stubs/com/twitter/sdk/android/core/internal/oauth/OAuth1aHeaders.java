package com.twitter.sdk.android.core.internal.oauth;

import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for Twitter Kit's OAuth1aHeaders (twitter-core, not served): the OAuth 1.0a
 * Authorization header (RFC 5849, HMAC-SHA1) for a request, signed with the app's consumer secret
 * and the user's token secret over the method, the URL and its query and form parameters.
 */
public class OAuth1aHeaders {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Only the Authorization header is built here; Twitter Kit's OAuth1aHeaders also offers OAuth
     * Echo headers (getOAuthEchoHeaders and getOAuthEchoHeadersForVerifyCredentials), which this
     * stub does not have.
     */
    public String getAuthorizationHeader(TwitterAuthConfig authConfig, TwitterAuthToken authToken, String callback,
            String method, String url, Map<String, String> postParams) {
        TreeMap<String, String> oauth = new TreeMap<>();
        if (callback != null) oauth.put("oauth_callback", callback);
        oauth.put("oauth_consumer_key", authConfig.getConsumerKey());
        oauth.put("oauth_nonce", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(System.nanoTime()));
        oauth.put("oauth_signature_method", "HMAC-SHA1");
        oauth.put("oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        if (authToken != null && authToken.token != null) oauth.put("oauth_token", authToken.token);
        oauth.put("oauth_version", "1.0");

        URI uri = URI.create(url);
        TreeMap<String, String> params = new TreeMap<>(oauth);
        String query = uri.getRawQuery();
        if (query != null) {
            for (String part : query.split("&")) {
                String[] kv = part.split("=", 2);
                if (!kv[0].isEmpty()) params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        if (postParams != null) params.putAll(postParams);
        StringBuilder normalized = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (normalized.length() > 0) normalized.append('&');
            normalized.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        String baseUrl = uri.getScheme().toLowerCase() + "://" + uri.getRawAuthority().toLowerCase() + uri.getRawPath();
        String base = method.toUpperCase() + "&" + encode(baseUrl) + "&" + encode(normalized.toString());
        String key = encode(authConfig.getConsumerSecret()) + "&" + encode(authToken == null ? null : authToken.secret);
        oauth.put("oauth_signature", sign(key, base));

        StringBuilder header = new StringBuilder("OAuth ");
        for (Map.Entry<String, String> e : oauth.entrySet()) {
            if (header.length() > 6) header.append(", ");
            header.append(encode(e.getKey())).append("=\"").append(encode(e.getValue())).append('"');
        }
        return header.toString();
    }

    private static String sign(String key, String base) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 3986 percent-encoding, as OAuth 1.0a asks. */
    private static String encode(String value) {
        if (value == null) return "";
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
