package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the entry point of Google's User Messaging Platform SDK (not served by any
 * registry). The consent service cannot be reached in this build: a consent update reports a
 * failure, no form is shown, and ads may not be requested (they never load here either).
 */
public class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentInfoUpdateFailure(
                    new FormError(FORM_ERROR_INTERNAL, "Consent service not available in this build")));
        }

        @Override
        public boolean canRequestAds() {
            return false;
        }
    };

    private static final int FORM_ERROR_INTERNAL = 1;

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(
                new FormError(FORM_ERROR_INTERNAL, "Consent service not available in this build")));
    }
}
