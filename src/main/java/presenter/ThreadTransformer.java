package presenter;

import app.util.ResponseTransformers;
import io.reactivex.Observable;

public final class ThreadTransformer {

    /**
     * Applies ResponseTransformers.singleTransformer (subscribe on io, observe on the main
     * thread) before later stages.
     */
    public static Observable applySchedulers(Observable upstream) {
        return upstream.compose(ResponseTransformers.singleTransformer());
    }
}
