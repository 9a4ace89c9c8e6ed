/*
 * Base RxJava observer for API calls that turns errors into messages on a BaseView and keeps two
 * shared flags from BeanFactory in step with results. onError always dismisses the shared loading
 * dialog, then picks the message by network state and exception type. onComplete dismisses it too,
 * sets the token flag true and calls setCNAndPost(false). Subclasses supply onNext.
 */
package app.analytics;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.token.TokenInvalidation;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.DetectIPCN;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.core.http.exception.TokenInvalidationException;

import app.base.BaseView;
import manager.EventBus;
import io.reactivex.observers.ResourceObserver;

import retrofit2.HttpException;

import app.util.AccountViewHelper;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.DomainSwitcher;
import app.util.LoadingDialogManager;
import app.util.Logger;

public abstract class ApiObserver<T> extends ResourceObserver<T> {

    private BaseView view;
    public String message;
    /**
     * Defaults to true; when true, onError also calls hideLoading on the view after handling the
     * error.
     */
    public boolean showLoading = true;

    public ApiObserver(BaseView view) {
        this.view = view;
    }

    public ApiObserver(BaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public ApiObserver(BaseView view, String message, boolean showLoading) {
        this.view = view;
        this.message = message;
        this.showLoading = showLoading;
    }

    public ApiObserver(BaseView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void onError(Throwable t) {
        Logger.log("error------>"+t.toString());
        LoadingDialogManager.getInstance().dismissLoading();//如果并发访问接口 导致弹出两个对话框直接消失怎么办？
        if(view == null){
            return;
        }
        // With no network the generic HTTP error is shown and the method returns at once, before
        // any exception-specific handling.
        if (!CommonUtils.isNetworkConnected()) {
            view.showMessage(MelvaTecApplication.getInstance().getString(R.string.http_error));
            return;
        } else {
            if (t instanceof ServerException) {
                view.handleServerException((ServerException) t);
                view.showMessage(t.toString());

                // For server code 10064, setCNAndPost(true) is called, and CleanUserInfo is posted
                // only when credentials are saved.
                if(((ServerException)t).getCode() == 10064){
                    BeanFactory.get(DetectIPCN.class).setCNAndPost(true);
                    //清空Token，退出窗口
                    if(!AccountViewHelper.hasNoSavedCredentials()) {
                        EventBus.Holder.getInstance().post(new CleanUserInfo());
                    }
                }
            } else if (t instanceof HttpException) {
                // Appends DomainSwitcher.domainMode to the message, as the unknown-error branch
                // does.
                view.showMessage(MelvaTecApplication.getInstance().getString(R.string.http_error)+" "+DomainSwitcher.domainMode);
            } else if (t instanceof TokenInvalidationException) {
                view.handleTokenInvalidation((TokenInvalidationException)t);
                // Sets the token flag false after the view handles the invalidation; onComplete
                // sets it back to true.
                BeanFactory.get(TokenInvalidation.class).setTokenInvalidation(false);
            } else {
                view.showMessage(MelvaTecApplication.getInstance().getString(R.string.unKnown_error)+" "+DomainSwitcher.domainMode);
                ClientLogger.log("请求未知错误："+t.getMessage());
            }
        }

        if (showLoading) {
            view.hideLoading();
        }
    }


    /**
     * Denotes the end of the operation which completed normally.
     */
    @Override
    public void onComplete() {
        BeanFactory.get(TokenInvalidation.class).setTokenInvalidation(true);
        LoadingDialogManager.getInstance().dismissLoading();
        BeanFactory.get(DetectIPCN.class).setCNAndPost(false);
    }
}
