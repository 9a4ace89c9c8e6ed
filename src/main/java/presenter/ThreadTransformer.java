package presenter;

import app.util.ResponseTransformers;
import io.reactivex.Observable;

public final class ThreadTransformer {

    /**
     * Applies ResponseTransformers.singleTransformer (subscribe on io, observe on the main
     * thread) before later stages.
     */
    public static <T> Observable<T> applySchedulers(Observable<T> upstream) {
        return upstream.compose(ResponseTransformers.singleTransformer());
    }
}
