/*
 * Handles the server's reply to a game application upload started by GameLibraryPresenter. On
 * success it tells the user, deletes the gameApply file under the app's external directory,
 * records the package as applied in the presenter's map and refreshes ApplyGameActivity if it is
 * open. On failure it only shows a toast.
 */
package presenter;

import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.ui.main.activity.ApplyGameActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import manager.ActivityStack;
import app.analytics.ApiObserver;
import app.base.BaseView;
import app.util.CommonUtils;

public class ApplyGameCallback extends ApiObserver<BaseResponse> {

    private final GameLibraryPresenter presenter;
    private final String packageName;

    public ApplyGameCallback(GameLibraryPresenter presenter, BaseView view, String msg, String packageName) {
        super(view, msg);
        this.presenter = presenter;
        this.packageName = packageName;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        CommonUtils.showToastMessage("申请成功," +
                "我们将尽快处理");
        File applyFiles = new File(Constants.APP_EXTERNAL_DIR_PATH, "gameApply");
        if (applyFiles.exists()) {
            applyFiles.delete();
        }

        // Mark the package as applied
        Map<String, String> applyApp = presenter.getApplyApp();
        // A null map from the presenter is replaced with a new one so the first application is
        // still recorded; "1" marks the package and overwrites any earlier entry for it.
        if (applyApp == null) applyApp = new HashMap<>();

        applyApp.put(packageName, "1");
        presenter.setApplyApp(applyApp);

        // The activity is looked up in ActivityStack, so nothing is refreshed when it is not open.
        ApplyGameActivity activity = (ApplyGameActivity) ActivityStack.Holder.getInstance().getActivity(ApplyGameActivity.class);
        if (activity != null) {
            activity.notifyListChanged();
        }

    }

    /**
     * super.onError is not called, so ApiObserver's own error handling is skipped and only the
     * toast appears.
     */
    @Override
    public void onError(Throwable e) {
        CommonUtils.showToastMessage("网络错误,请重新申请");
    }
}
