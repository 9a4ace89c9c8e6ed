package com.google.android.ump;

/**
 * Stand-in for the consent form of Google's User Messaging Platform SDK (not served by any
 * registry): only its dismissal listener, which the code implements.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
