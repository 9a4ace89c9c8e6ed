package com.zx.a2_melvatec.core.bean.umeng;

/**
 * Whether the current purchase is a subscription, which skips the buy-success dialog.
 */
public class AlipaySubscriptionBean {
    private boolean subscription;

    public boolean isSubscription() {
        return subscription;
    }

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }
}
