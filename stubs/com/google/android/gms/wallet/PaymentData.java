package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * Stand-in for the Google Pay result of Google Play services' wallet library (not served by any
 * registry). Google Pay is not in this build, so no result ever carries payment data.
 */
public class PaymentData {
    private PaymentData() {
    }

    /** The payment data in a Google Pay result; there is never any here. */
    public static PaymentData getFromIntent(Intent data) {
        return null;
    }
}
