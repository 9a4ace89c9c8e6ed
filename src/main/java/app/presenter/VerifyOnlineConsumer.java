/*
 * RxJava consumer that ignores the value it receives and calls loginAfterVerify on the
 * LoginPresenter it was built with.
 */
package app.presenter;

import io.reactivex.functions.Consumer;

public final class VerifyOnlineConsumer implements Consumer {
    public final LoginPresenter presenter;

    public VerifyOnlineConsumer(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.loginAfterVerify();
    }
}
