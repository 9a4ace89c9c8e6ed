package app.push.config;

import pushmessage.PushMessage;

/**
 * What PushTokenRegistry is started with: the vendor keys, whether OPPO push is on, where the
 * vendors' device tokens go (token listener) and where vendor messages go (message callback; with
 * none, a tapped vendor notification opens the app through ClickDeepLinkActivity).
 */
public class PushCallback {
    private TokenListener tokenListener;
    private MessageCallback messageCallback;
    private boolean oppoPushEnabled;
    private String oppoAppKey;
    private String oppoAppSecret;
    private String vendorAppId;
    private String vendorAppKey;

    /** Receives each vendor's device token once the vendor's push service has registered the device. */
    public interface TokenListener {
        void onXiaomiToken(String token);

        void onOPPOToken(String token);

        void onVIVOToken(String token);
    }

    /** Receives vendor messages: those that arrived and those the person tapped. */
    public interface MessageCallback {
        void onMessageCallBack(PushMessage message);

        void onMessageClick(PushMessage message);
    }

    public PushCallback(TokenListener tokenListener, MessageCallback messageCallback, boolean oppoPushEnabled,
                        String oppoAppKey, String oppoAppSecret, String vendorAppId, String vendorAppKey) {
        this.tokenListener = tokenListener;
        this.messageCallback = messageCallback;
        this.oppoPushEnabled = oppoPushEnabled;
        this.oppoAppKey = oppoAppKey;
        this.oppoAppSecret = oppoAppSecret;
        this.vendorAppId = vendorAppId;
        this.vendorAppKey = vendorAppKey;
    }

    public TokenListener getTokenListener() {
        return tokenListener;
    }

    public MessageCallback getMessageCallback() {
        return messageCallback;
    }

    public boolean isOppoPushEnabled() {
        return oppoPushEnabled;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public String getOppoAppSecret() {
        return oppoAppSecret;
    }

    public String getVendorAppId() {
        return vendorAppId;
    }

    public String getVendorAppKey() {
        return vendorAppKey;
    }
}
