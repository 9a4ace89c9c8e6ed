/*
 * Loads the pack list for the game library view and uploads game applications. setView stores the
 * view and subscribes to UserInfo events, so posting one, as login and registration do, reaches
 * this presenter. checkPackUpdate and startDownload both fetch the list through dataManager29 and
 * pass it to view.showPackUpdate: the first uses argument "1" and falls back to a cached list on
 * error, the second uses null. installPack builds a multipart upload on a new thread and leaves
 * the result to ApplyGameCallback.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.info.AppInfoList;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.event.UserInfo;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.session.BasePresenter;
import manager.EventBus;
import app.api.contract.PackDownloadContract;
import app.analytics.ApiObserver;
import app.util.Logger;

public class GameLibraryPresenter extends BasePresenter<PackDownloadContract.PackDownloadView> implements PackDownloadContract.PackDownloadPresenter {

    /**
     * Same DataManager that is passed to the base presenter.
     */
    public DataManager dataManager29;

    @Inject
    public GameLibraryPresenter(DataManager dataManager) {
        super(dataManager);
        dataManager29 = dataManager;
    }

    @Override
    public void setView(PackDownloadContract.PackDownloadView view) {
        // The view is stored before subscribing, and each further setView call adds another
        // UserInfo subscription through addDisposable2.
        this.view = view;
        observeUserInfo();
    }

    // Reloads the pack list whenever a UserInfo event is posted
    public final void observeUserInfo() {
        addDisposable2(EventBus.Holder.getInstance()
                .toObservable(UserInfo.class)
                .subscribe(new UserInfoConsumer(this)));
    }

    @Override
    public void checkPackUpdate() {

        // The response is typed as AppInfoList, and only its list is handed to the view.
        addDisposable2(TypedTransformer.applyTyped(AppInfoList.class, ThreadTransformer.applySchedulers(dataManager29.getPackInfoList("1")))
                .subscribeWith(new ApiObserver<AppInfoList>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(AppInfoList appInfoList) {
                        Logger.log("GameLibraryFragment packInfoList from packInfoList ");
                        view.showPackUpdate(appInfoList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so ApiObserver still handles the error. Then
                        // the list from getPackInfoList is shown if it has at least one entry; a
                        // null or empty list leaves the view unchanged.
                        super.onError(e);
                        List<PackInfoList> list = getPackInfoList();
                        if (list != null && !list.isEmpty()) {
                            Logger.log("GameLibraryFragment packInfoList from SPCache");
                            view.showPackUpdate(list);
                        }
                    }

                    // Overridden as an empty method, so completion does nothing here.
                    @Override
                    public void onComplete() {

                    }
                }));

    }


    @Override
    public void startDownload() {
        // Same request with null as the argument, and no cached fallback on error.
        addDisposable2(TypedTransformer.applyTyped(AppInfoList.class, ThreadTransformer.applySchedulers(dataManager29.getPackInfoList(null)))
                .subscribeWith(new ApiObserver<AppInfoList>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(AppInfoList appInfoList) {
                        Logger.log("GameLibraryFragment packInfoList from packInfoAllList ");
                        view.showPackUpdate(appInfoList.getList());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    @Override
    public void installPack(File file, String name, String pkgName) {
        // The upload is built and subscribed on a new plain thread, so installPack returns at
        // once.
        new Thread(() -> uploadApplyGame(file, name, pkgName)).start();
    }


    private void uploadApplyGame(File file, String name, String pkgName) {

        MultipartBody.Builder form = new MultipartBody.Builder();
        // The file is always sent as part "file" named gameApply.png with type image/png, whatever
        // its real name; name and pkgName go as plain form fields.
        form.addFormDataPart("file", "gameApply.png",
                RequestBody.create(MediaType.parse("image/png"), file));
        form.addFormDataPart("name", name);
        form.addFormDataPart("packageName", pkgName);

        form.setType(MultipartBody.FORM);

        // Only schedulers are applied, with no response typing, so ApplyGameCallback receives a
        // BaseResponse together with pkgName for recording.
        addDisposable2(ThreadTransformer.applySchedulers(dataManager29.apply(form.build()))
                .subscribeWith(new ApplyGameCallback(this, this.view, MelvaTecApplication.getInstance().getString(R.string.reviceerror), pkgName)));

    }

}
