package com.zx.a2_melvatec.core.bean.push;

/**
 * Response to a push click: where the push should lead.
 */
public class ReceivePushBean {
    private ReceivePush config;

    public ReceivePush getConfig() {
        return config;
    }

    /**
     * Jump target of a push: open type ("1" opens the message center), link, jump type,
     * mini program id and inner link.
     */
    public static class ReceivePush {
        private String openType;
        private String linkUrl;
        private int jumpType;
        private String originalId;
        private String innerLink;

        public String getOpenType() {
            return openType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getOriginalId() {
            return originalId;
        }

        public String getInnerLink() {
            return innerLink;
        }
    }
}
