package presenter;

import com.zx.a2_melvatec.core.event.FreeNewUserNotity;

import io.reactivex.functions.Consumer;

/**
 * Adapts a bus event to HomePresenter. An event that is not a FreeNewUserNotity fails the cast
 * with ClassCastException before the presenter is reached.
 */
public final class FreeUserNoticeTarget implements Consumer {
    public final HomePresenter target;

    public FreeUserNoticeTarget(HomePresenter target) {
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        // The event itself carries nothing that is used; it only triggers the presenter
        FreeNewUserNotity notice = (FreeNewUserNotity) event;
        target.loadPromotions();
    }
}
