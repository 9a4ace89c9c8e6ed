/*
 * Flowable counterpart of ApiObserver for API calls: onError shows one message on the BaseView and
 * can hide its loading state. Unlike ApiObserver it checks neither network state nor the shared
 * loading dialog, and it touches no shared flags.
 */
package app.analytics;

import android.text.TextUtils;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.http.exception.ServerException;

import app.base.BaseView;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

import app.util.ClientLogger;
import app.util.Logger;

public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView view;
    public String message;
    public boolean showLoading = true;

    public ApiSubscriber(BaseView view) {
        this.view = view;
    }

    public ApiSubscriber(BaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public ApiSubscriber(BaseView view, String message, boolean showLoading) {
        this.view = view;
        this.message = message;
        this.showLoading = showLoading;
    }

    public ApiSubscriber(BaseView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        if(view == null){
            return;
        }
        // A non-empty message passed to the constructor replaces every error-specific text; only
        // when it is null or empty is the text chosen by exception type, and only the unknown
        // branch logs.
        if (message != null && !TextUtils.isEmpty(message)) {
            view.showMessage(message);
        } else {
            if (t instanceof ServerException) {
                view.showMessage(t.toString());
            } else if (t instanceof HttpException) {
                view.showMessage(MelvaTecApplication.getInstance().getString(R.string.http_error));
            } else {
                view.showMessage(MelvaTecApplication.getInstance().getString(R.string.unKnown_error));
                Logger.log(t.toString());
                ClientLogger.log("请求未知错误："+t.getMessage());
            }
        }

        if (showLoading) {
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {

    }


}
