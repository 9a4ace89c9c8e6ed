/*
 * Chains the ResponseTransformers.parseJsonClass step onto an Observable of BaseResponse wrappers.
 * UpdatePresenter applies it after ThreadTransformer.applySchedulers.
 */
package presenter;

import app.util.ResponseTransformers;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import io.reactivex.Observable;

public final class TypedTransformer {

    /**
     * Parses each response's data as the given class.
     */
    public static <T> Observable<T> applyTyped(Class<T> clazz, Observable<BaseResponse<T>> upstream) {
        return upstream.compose(response -> ResponseTransformers.parseJsonClass(clazz, response));
    }
}
