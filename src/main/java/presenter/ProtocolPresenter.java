/*
 * Turns three event-bus events into splash view callbacks: JumpPhone calls onStartupReady,
 * JumpMail calls onSplashTimeout and AgreeProtocol calls onAgreementAccepted. The class has no
 * setView of its own. The subscriptions start in the constructor, so each handler uses whatever
 * view the base class holds when its event arrives.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.event.AgreeProtocol;
import com.zx.a2_melvatec.core.event.JumpMail;
import com.zx.a2_melvatec.core.event.JumpPhone;

import app.api.contract.SplashContract;
import app.session.BasePresenter;
import manager.EventBus;
import javax.inject.Inject;

public class ProtocolPresenter extends BasePresenter<SplashContract.SplashView> implements SplashContract.SplashPresenter {

    public DataManager dataManager;

    @Inject
    public ProtocolPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
        // Subscribing here means every instance, including one built by the factory, starts
        // listening as soon as it is constructed.
        subscribeEvents();
    }

    public final void subscribeEvents() {
        addDisposable2(EventBus.Holder.getInstance().toObservable(JumpPhone.class)
                .subscribe(jumpPhone -> onJumpPhone(jumpPhone)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(JumpMail.class)
                .subscribe(jumpMail -> onJumpMail(jumpMail)));
        addDisposable2(EventBus.Holder.getInstance().toObservable(AgreeProtocol.class)
                .subscribe(agreeProtocol -> onAgreeProtocol(agreeProtocol))); // ✅ 订阅同意协议事件
    }

    private void onJumpPhone(JumpPhone jumpPhone) throws Exception {
        view.onStartupReady();
    }

    private void onJumpMail(JumpMail jumpMail) throws Exception {
        view.onSplashTimeout();
    }

    private void onAgreeProtocol(AgreeProtocol agreeProtocol) throws Exception {
        view.onAgreementAccepted();
    }
}
