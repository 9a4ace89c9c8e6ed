/*
 * Relays the events of one GMA interstitial to the app's InterstitialAdListener through the
 * anonymous AdListener. A successful load is also passed to the IScarLoadListener set by
 * setPendingCallback. The ad itself is only stored here.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import ads.scar.InterstitialAdListener;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

/**
 * Holds the ad listener of one interstitial ad and forwards its events to listener.
 */
public class InterstitialCallback {
    public InterstitialAd interstitialAd;
    public InterstitialAdListener listener;
    /**
     * Optional. It hears only of a successful load, not of a failure or any later event.
     */
    public IScarLoadListener pendingCallback;

    public AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            // listener is dereferenced unchecked, so it must be non-null. It is told first, and
            // pendingCallback follows only when set.
            listener.onAdLoaded();
            if (pendingCallback != null) {
                pendingCallback.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The numeric code goes through unchanged, with a fixed message.
            listener.onAdFailedToLoad(errorCode, "SCAR ad failed to load");
        }

        @Override
        public void onAdOpened() {
            listener.onAdOpened();
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked();
        }

        @Override
        public void onAdLeftApplication() {
            listener.onAdLeftApplication();
        }

        @Override
        public void onAdClosed() {
            listener.onAdClosed();
        }
    };

    public InterstitialCallback(InterstitialAd interstitialAd, InterstitialAdListener listener) {
        this.interstitialAd = interstitialAd;
        this.listener = listener;
    }

    /**
     * Register this listener on the ad; only events reaching it get to listener.
     */
    public AdListener getAdListener() {
        return adListener;
    }

    public void setPendingCallback(IScarLoadListener pendingCallback) {
        this.pendingCallback = pendingCallback;
    }
}
