/*
 * Bridges the GMA QueryInfoGenerationCallback to the app's SignalCallback. On success it adds the
 * ad unit id and the query string taken from the QueryInfo; on failure it passes the error string
 * through unchanged.
 */
package app.ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import ads.signal.SignalCallback;

/**
 * QueryInfo回调适配器
 */
public class QueryInfoCallbackAdapter extends QueryInfoGenerationCallback {
   public SignalCallback callback;
   public String adUnitId;

    public QueryInfoCallbackAdapter(String adUnitId, SignalCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        String signal = queryInfo.getQuery();
        callback.onSuccess(adUnitId, signal, queryInfo);
    }

    @Override
    public void onFailure(String error) {
        callback.onFailure(error);
    }
}
