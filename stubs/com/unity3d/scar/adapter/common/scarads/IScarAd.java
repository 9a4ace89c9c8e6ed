package com.unity3d.scar.adapter.common.scarads;

import android.app.Activity;

/**
 * Stand-in for an ad of Unity Ads' SCAR adapters (unity-ads, which no registry serves): it loads,
 * telling the listener once it has, and shows.
 */
public interface IScarAd {
    void loadAd(IScarLoadListener listener);

    void show(Activity activity);
}
