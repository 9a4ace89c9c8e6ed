/*
 * Event-bus consumer that reacts to each UploadInfo by starting the held HomePresenter's
 * background log upload, ignoring the event's contents.
 */
package presenter;

import com.zx.a2_melvatec.core.event.UploadInfo;
import io.reactivex.functions.Consumer;

public final class UploadInfoConsumer implements Consumer<UploadInfo> {

  public final HomePresenter presenter;

  public UploadInfoConsumer(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(UploadInfo uploadInfo) {
    presenter.uploadLogsInBackground();
  }
}
