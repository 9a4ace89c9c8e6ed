package presenter;

import app.util.ResponseTransformers;
import reactive.ApiObservable;

public final class ThreadTransformer {

    /**
     * Maps every upstream item through ResponseTransformers.applySingleSchedulers before later
     * stages.
     */
    public static ApiObservable applySchedulers(ApiObservable upstream) {
        return upstream.map(ResponseTransformers::applySingleSchedulers);
    }
}
