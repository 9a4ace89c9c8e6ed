/*
 * RxJava consumer that reacts to a RetryCustomerConfig event by calling scheduleSocksApply on the
 * stored HomePresenter. The event is only cast, never read, so any other type throws
 * ClassCastException.
 */
package presenter;

import com.zx.a2_melvatec.core.event.RetryCustomerConfig;

import io.reactivex.functions.Consumer;

public final class RetryConfigConsumer implements Consumer {
	public final HomePresenter homePresenter;

	@Override
	public final void accept(Object obj) {
		HomePresenter homePresenter = this.homePresenter;
		RetryCustomerConfig retryCustomerConfig = (RetryCustomerConfig)obj;
		homePresenter.scheduleSocksApply();
	}

	public RetryConfigConsumer(HomePresenter homePresenter) {
		this.homePresenter = homePresenter;
	}
}
