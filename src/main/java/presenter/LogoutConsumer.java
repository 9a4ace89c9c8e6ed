/*
 * Calls the held ThirdLoginPresenter's verifyThirdPartyLogout once for each item it accepts,
 * ignoring the item's value.
 */
package presenter;

import io.reactivex.functions.Consumer;

public final  class LogoutConsumer implements Consumer {
    public final ThirdLoginPresenter presenter;

    public LogoutConsumer(ThirdLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.verifyThirdPartyLogout();
    }
}
