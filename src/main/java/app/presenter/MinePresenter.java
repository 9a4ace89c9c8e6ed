/*
 * Drives the sidebar screen. Bus events switch the view between error, hidden content and sidebar
 * loading states, and three requests fetch the unread count, the sidebar entries and hot help
 * items. The count request is typed to MsgCountBean by TypedTransformer. The two list requests
 * capture a generic List type with TypeToken and let ResponseTransformers.parseJson convert the
 * scheduled stream. Every subscription, from the bus or the network, is registered with
 * addDisposable.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.hotHelp.HotHelpBean;
import com.zx.a2_melvatec.core.bean.msgcount.MsgCountBean;
import com.zx.a2_melvatec.core.bean.sidebar.SidebarBean;
import com.zx.a2_melvatec.core.event.CleanUserInfo;
import com.zx.a2_melvatec.core.event.MessageNumDiss;
import com.zx.a2_melvatec.core.event.MinePageEvent;
import com.zx.a2_melvatec.core.event.UserInfo;

import app.analytics.ApiObserver;
import app.contract.SidebarContract;
import app.session.BasePresenter;
import manager.EventBus;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import presenter.ThreadTransformer;
import presenter.TypedTransformer;

import app.util.ResponseTransformers;

public class MinePresenter extends BasePresenter<SidebarContract.SidebarView> implements SidebarContract.SidebarPresenter {
  public DataManager dataManager;

  @Inject
  public MinePresenter(DataManager dataManager) {
    super(dataManager);
    this.dataManager = dataManager;
  }

  @Override
  public void setView(SidebarContract.SidebarView view) {
    // Assigned before subscribing because each handler below calls methods on view.
    this.view = view;

    addDisposable(EventBus.Holder.getInstance().toObservable(CleanUserInfo.class).subscribe((c) -> onCleanUserInfo(c)));

    addDisposable(EventBus.Holder.getInstance().toObservable(UserInfo.class).subscribe((u) -> onUserInfo(u)));

    addDisposable(EventBus.Holder.getInstance().toObservable(MessageNumDiss.class).subscribe((m) -> onMessageNumDiss(m)));

    addDisposable(EventBus.Holder.getInstance().toObservable(MinePageEvent.class).subscribe((m) -> onMinePageEvent(m)));
  }

  private void onCleanUserInfo(CleanUserInfo c) throws Exception{
    // Here a CleanUserInfo event shows the error state, whereas MenuPresenter hides loading for
    // the same event.
    view.showError();
  }

  private void onUserInfo(UserInfo u) throws Exception{
    view.hideContent();
  }

  private void onMessageNumDiss(MessageNumDiss m) throws Exception{
    view.showSidebarLoading();
  }

  private void onMinePageEvent(MinePageEvent m) throws Exception{
    view.hideSidebarLoading();
  }

  @Override
  public void refresh() {
    addDisposable(TypedTransformer.applyTyped(MsgCountBean.class,
            ThreadTransformer.applySchedulers(dataManager.getUnreadMsgCount("1")))
        .subscribeWith(new ApiObserver<MsgCountBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(MsgCountBean msgCountBean) {
            // The server's count goes straight to showTab.
            MinePresenter.this.view.showTab(msgCountBean.getCount());
          }
        }));
  }

  @Override
  public void getBarList() {
    // An anonymous TypeToken subclass keeps List<SidebarBean> past type erasure, giving parseJson
    // the element type that List.class alone could not carry.
    Type type = new TypeToken<List<SidebarBean>>() {}.getType();
    // Schedulers are applied before compose, so parseJson receives the already scheduled stream;
    // the lambda's jsonObject parameter is that upstream stream, not a parsed object.
    addDisposable(ThreadTransformer.applySchedulers(dataManager.getBarList())
        .compose((jsonObject) -> ResponseTransformers.parseJson(type, jsonObject))
        .subscribeWith(new ApiObserver<List<SidebarBean>>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(List<SidebarBean> sidebarBeans) {
            MinePresenter.this.view.showSidebar(sidebarBeans);
          }
        }));
  }

  @Override
  public void getHotHelp(String hotHelpKey) {
    // Same pattern as getBarList, with List<HotHelpBean> as the target type and hotHelpKey passed
    // to DataManager unchanged.
    Type type = new TypeToken<List<HotHelpBean>>() {}.getType();
    addDisposable(ThreadTransformer.applySchedulers(dataManager.getHotHelp(hotHelpKey))
        .compose((jsonObject) -> ResponseTransformers.parseJson(type, jsonObject))
        .subscribeWith(new ApiObserver<List<HotHelpBean>>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
          @Override
          public void onNext(List<HotHelpBean> hotHelpBeans) {
            MinePresenter.this.view.showHotHelp(hotHelpBeans);
          }
        }));
  }
}
