/*
 * Presenter for the settings view that shows and dismisses its dialog in response to bus events.
 * setView stores the view, then subscribes to CleanUserInfo, which calls showDialog, and to
 * UserInfo, which calls dismissDialog. Both subscriptions are registered with addDisposable.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.UserInfo;

import app.contract.SettingsContract;
import app.session.BasePresenter;
import manager.EventBus;
import javax.inject.Inject;

public class UserPresenter extends BasePresenter<SettingsContract.SettingsView> implements SettingsContract.SettingsPresenter {

  public DataManager dataManager;

  @Inject
  public UserPresenter(DataManager dataManager) {
    super(dataManager);
    this.dataManager = dataManager;
  }

  @Override
  public void setView(SettingsContract.SettingsView view) {
    // Assigned before the subscriptions because both handlers call methods on view.
    this.view = view;

    addDisposable(EventBus.Holder.getInstance().toObservable(CleanUserInfo.class).subscribe((c) -> onCleanUserInfo(c)));

    addDisposable(EventBus.Holder.getInstance().toObservable(UserInfo.class).subscribe((u) -> onUserInfo(u)));

  }

  private void onCleanUserInfo(CleanUserInfo c) throws Exception{
    view.showDialog();
  }

  private void onUserInfo(UserInfo u) throws Exception{
    view.dismissDialog();
  }
}
