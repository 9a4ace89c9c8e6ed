/*
 * Receives Programs events and calls reportPrograms on the HomePresenter it was built with.
 */
package presenter;

import com.zx.a2_melvatec.core.event.Programs;

import io.reactivex.functions.Consumer;

public final class ProgramsEventConsumer implements Consumer {
    public final HomePresenter presenter;

    public ProgramsEventConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        HomePresenter homePresenter = this.presenter;
        // The cast throws ClassCastException for any other object, so this consumer fits only a
        // Programs stream; the event's content is not used.
        Programs it = (Programs) object;
        homePresenter.reportPrograms();
    }
}
