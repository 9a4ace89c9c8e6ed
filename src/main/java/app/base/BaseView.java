package app.base;

import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.core.http.exception.TokenInvalidationException;

/**
 * The MVP view that every screen's contract extends: the callbacks through which the request
 * observers (ApiObserver, ApiSubscriber) report a request's messages, failures and loading state.
 * BaseActivity and BaseMvpFragment implement them all.
 */
public interface BaseView {

    /** The message of a failed request. */
    void showMessage(String message);

    void onSuccess(String message);

    void handleServerException(ServerException e);

    void handleTokenInvalidation(TokenInvalidationException e);

    void onRequestStart();

    void onRequestFinish();

    void onRequestFailed();

    void showLoading();

    void hideLoading();
}
