package presenter;

import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.core.bean.BaseResponse;

import app.analytics.ApiObserver;
import app.base.BaseView;

import java.io.File;

/**
 * Handles the info-log upload result and deletes the ZIP_INFO_LOG_PATH archive only after success, so a failed
 * upload leaves it.
 */
public class LogUploadObserver extends ApiObserver<BaseResponse> {
    private final HomePresenter homePresenter;
    public LogUploadObserver(HomePresenter presenter, BaseView baseView, String err) {
        super(baseView, err);
        homePresenter = presenter;
    }

    @Override
    public void onNext(BaseResponse bean) {
        File infoLogZip = new File(Constants.ZIP_INFO_LOG_PATH);
        if (infoLogZip.exists()) {
            infoLogZip.delete();
        }
    }

    @Override
    public void onComplete() {

    }

}
