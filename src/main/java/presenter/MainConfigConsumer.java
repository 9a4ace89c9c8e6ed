/*
 * RxJava consumer that reacts to a MainConfig event by calling scheduleAppConfigApply on the
 * stored HomePresenter. The event is only cast, never read, so a value of another type throws
 * ClassCastException.
 */
package presenter;

import com.zx.a2_melvatec.core.event.MainConfig;

import io.reactivex.functions.Consumer;

public final class MainConfigConsumer implements Consumer {
	public final HomePresenter homePresenter;

	@Override
	public final void accept(Object obj) {
		HomePresenter homePresenter = this.homePresenter;
		MainConfig mainConfig = (MainConfig)obj;
		homePresenter.scheduleAppConfigApply();
	}

	public MainConfigConsumer(HomePresenter homePresenter) {
		this.homePresenter = homePresenter;
	}
}
