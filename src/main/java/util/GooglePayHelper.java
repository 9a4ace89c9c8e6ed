package util;

import com.google.android.gms.wallet.PaymentData;

import app.util.Logger;

/**
 * Handles the result of a Google Pay sheet. Google Pay is not part of this build (its result never
 * carries payment data), so a result is only logged.
 */
public class GooglePayHelper {

    public static void handleResult(PaymentData paymentData) {
        Logger.log("Google Pay result: " + paymentData);
    }
}
