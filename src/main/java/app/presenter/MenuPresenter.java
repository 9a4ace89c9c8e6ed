/*
 * Drives the main screen. It reacts to four bus events by changing loading, visibility and tabs on
 * the view. It also sends three DataManager requests, for the ad config, the unread message count
 * and the side menu. Each request is scheduled by ThreadTransformer and typed by TypedTransformer
 * to its bean class. An ApiObserver built from the view and a string resource observes it, and the
 * subscription is registered with addDisposable. Both the event handlers and the observers read
 * the view field, so setView comes first.
 */
package app.presenter;

import com.google.gson.Gson;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.msgcount.MsgCountBean;
import com.zx.a2_melvatec.core.bean.sidebar.MenuBean;
import com.zx.a2_melvatec.core.bean.sidebar.RequestMenuListBean;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.FaceVerifyStatus;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.core.event.UserInfoInMain;

import app.analytics.ApiObserver;
import app.contract.MainContract;
import app.session.BasePresenter;
import manager.EventBus;
import javax.inject.Inject;

import presenter.ThreadTransformer;
import presenter.TypedTransformer;

import app.util.BeanFactory;
import app.util.Logger;

public class MenuPresenter extends BasePresenter<MainContract.MainView> implements MainContract.MainPresenter {
  public DataManager dataManager;

  @Inject
  public MenuPresenter(DataManager dataManager) {
    super(dataManager);
    this.dataManager = dataManager;
  }

  @Override
  public void setView(MainContract.MainView view) {
    // Stored before subscribing because every handler below calls methods on view.
    this.view = view;

    addDisposable(EventBus.Holder.getInstance().toObservable(CleanUserInfo.class).subscribe((c) -> onCleanUserInfo(c)));

    addDisposable(EventBus.Holder.getInstance().toObservable(UserInfo.class).subscribe((u) -> onUserInfo(u)));

    addDisposable(EventBus.Holder.getInstance().toObservable(UserInfoInMain.class).subscribe((u) -> onUserInfoInMain(u)));

    addDisposable(EventBus.Holder.getInstance().toObservable(FaceVerifyStatus.class).subscribe((f) -> onFaceVerifyStatus(f)));
  }

  private void onCleanUserInfo(CleanUserInfo c) throws Exception{
    view.hideLoading();
  }

  private void onUserInfo(UserInfo u) throws Exception{
    // The view's visibility follows the event's needRefresh flag.
    view.setVisible(u.isNeedRefresh());
  }

  private void onUserInfoInMain(UserInfoInMain u) throws Exception{
    // Always passes 1 whatever the event holds, while refresh passes the server's count to the
    // same method.
    view.showTab(1);
  }

  private void onFaceVerifyStatus(FaceVerifyStatus f) throws Exception{
    view.showLoading();
  }

  @Override
  public void loadAdConfig(String ssKey) {
    addDisposable(TypedTransformer.applyTyped(AdBean.class,
            ThreadTransformer.applySchedulers(dataManager.getAd(ssKey,"")))
        .subscribeWith(new ApiObserver<AdBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(AdBean adBean) {
            MenuPresenter.this.view.showAd(adBean);
          }
        }));
  }

  @Override
  public void refresh() {
    addDisposable(TypedTransformer.applyTyped(MsgCountBean.class,
            ThreadTransformer.applySchedulers(dataManager.getUnreadMsgCount("1")))
        .subscribeWith(new ApiObserver<MsgCountBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(MsgCountBean msgCountBean) {
            MenuPresenter.this.view.showTab(msgCountBean.getCount());
          }

          // Empty override, so completion of the count request triggers nothing in this observer.
          @Override
          public void onComplete() {
          }
        }));
  }

  @Override
  public void loadMenuList() {
    // The request bean comes from BeanFactory and carries the locally stored menu version
    // timestamp.
    RequestMenuListBean requestMenuListBean = BeanFactory.get(RequestMenuListBean.class);
    requestMenuListBean.setVersionTimestamp(getMenuVersionTimestamp());
    addDisposable(TypedTransformer.applyTyped(MenuBean.class,
            ThreadTransformer.applySchedulers(dataManager.getMenubar(requestMenuListBean)))
        .subscribeWith(new ApiObserver<MenuBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(MenuBean menuBean) {
            Logger.debug("getMenubar1111",new Gson().toJson(menuBean));
            // Only replace the cached menu when the server reports a newer version
            if (!menuBean.isLatest()) {
              setMenuVersionTimestamp(menuBean.getVersionTimestamp());
              setMenuConfig(menuBean);
            }
            // Reads the stored config back instead of using menuBean directly, so the view gets
            // the previous menu when the response is marked latest and the newly stored one
            // otherwise. For example, isLatest true leaves the timestamp and config untouched and
            // shows the earlier menu.
            MenuPresenter.this.view.showMenu(getMenuConfig());
          }

        }));
  }
}
