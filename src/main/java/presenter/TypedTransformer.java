package presenter;

import app.util.ResponseTransformers;
import reactive.ApiObservable;

public final class TypedTransformer {

    /**
     * Uses a raw Class, so the output type is fixed only by the observer the caller subscribes.
     */
    public static ApiObservable applyTyped(Class clazz, ApiObservable upstream) {
        return upstream.map(response -> ResponseTransformers.parseJsonClass(clazz, response));
    }
}
