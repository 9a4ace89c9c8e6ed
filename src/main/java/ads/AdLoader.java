/*
 * Base for SCAR ad loaders. loadAd wraps the stored QueryInfo and the metadata's ad string in an
 * AdInfo, builds a Google Mobile Ads AdRequest from it and passes it to the subclass's startLoad.
 * Without a QueryInfo it reports a query-not-found error through the ErrorHandler instead.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import ads.scar.ErrorHandler;
import ads.scar.GmaError;
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.scarads.IScarAd;

public abstract class AdLoader implements IScarAd {
    public QueryInfo queryInfo;
    public Context context;
    public ScarAdMetadata callback;
    public ErrorHandler errorHandler;

    public AdLoader(Context context, ScarAdMetadata callback, QueryInfo queryInfo, ErrorHandler errorHandler) {
        this.context = context;
        this.callback = callback;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    @Override
    public void loadAd(IScarLoadListener listener) {
        // With a null queryInfo no request is built and startLoad is not called, so the load
        // listener gets no callback on that path; only the error handler is told.
        if (queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo, callback.getAdString());
            startLoad(listener, new AdRequest.Builder().setAdInfo(adInfo).build());
        } else {
            errorHandler.handleError(GmaError.queryNotFoundError(callback));
        }
    }

    /**
     * Subclasses must start the platform load with the given request and route its result to the
     * listener.
     */
    public abstract void startLoad(IScarLoadListener listener, AdRequest request);
}
