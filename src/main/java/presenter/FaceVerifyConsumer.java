/*
 * RxJava consumer that casts each item to FaceVerifyStatus, which throws for any other type, and
 * then makes the presenter reload its pack list.
 */
package presenter;

import com.zx.a2_melvatec.core.event.FaceVerifyStatus;

import io.reactivex.functions.Consumer;

public final class FaceVerifyConsumer implements Consumer {
  public final AppListPresenter presenter;

  public FaceVerifyConsumer(AppListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(final Object it) {
    FaceVerifyStatus faceVerifyStatus = (FaceVerifyStatus)it;
    presenter.loadPackList();
  }
}
