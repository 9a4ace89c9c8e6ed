/*
 * Presenter behind the login contract. It fetches an auth mode for a mobile number and code, then
 * stores the group value from the result. login builds the request through DataManager, applies
 * ThreadTransformer scheduling and TypedTransformer typing to CheckMode, and registers the
 * subscription with addDisposable.
 */
package app.presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.checkmode.CheckMode;

import app.analytics.ApiObserver;
import app.contract.LoginContract;
import app.session.BasePresenter;

import javax.inject.Inject;

import presenter.ThreadTransformer;
import presenter.TypedTransformer;

public class SettingsPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {

  public DataManager dataManager;

  @Inject
  public SettingsPresenter(DataManager dataManager) {
    super(dataManager);
    this.dataManager = dataManager;
  }

  @Override
  public void setView(LoginContract.LoginView view) {
    this.view = view;
  }

  @Override
  public void login(String mobile, String vcode) {
    addDisposable(TypedTransformer.applyTyped(CheckMode.class,
            ThreadTransformer.applySchedulers(dataManager.getAuthMode(mobile, vcode)))
        .subscribeWith(new ApiObserver<CheckMode>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(CheckMode checkMode) {
            // This is the only effect of a successful response: nothing is sent to the view, and
            // only DataManager is updated.
            SettingsPresenter.this.dataManager.setqqGroup(checkMode.getQqGroup());
          }

          // Overridden with an empty body, which replaces any completion handling ApiObserver
          // defines.
          @Override
          public void onComplete() {
          }
        }));
  }
}
