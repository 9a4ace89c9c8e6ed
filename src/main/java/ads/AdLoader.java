package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import ads.scar.ErrorHandler;
import ads.scar.GmaError;
import ads.scar.AdLoadedListener;
import ads.scar.AdRequest2;
import ads.scar.ScarAd;

/**
 * loadAd builds the request from the query info and ad string, and subclasses perform the actual
 * load in startLoad.
 */
public abstract class AdLoader implements ScarAd {
    public QueryInfo queryInfo;
    public Context context;
    public AdRequest2 callback;
    public ErrorHandler errorHandler;

    public AdLoader(Context context, AdRequest2 callback, QueryInfo queryInfo, ErrorHandler errorHandler) {
        this.context = context;
        this.callback = callback;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    @Override
    public void loadAd(AdLoadedListener listener) {
        // Without query info no request is built and startLoad is never called; only errorHandler
        // hears about it, not the listener.
        if (queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo, callback.getAdString());
            startLoad(listener, new AdRequest.Builder().setAdInfo(adInfo).build());
        } else {
            errorHandler.handleError(GmaError.queryNotFoundError(callback));
        }
    }

    public abstract void startLoad(AdLoadedListener listener, AdRequest request);
}
