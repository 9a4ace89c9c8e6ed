/*
 * Uploads the zipped log file as a multipart form through DataManager.uploadFile and tells the
 * view once the server replies. sendCode builds the form, puts the call on the thread schedulers,
 * and registers the subscription with addDisposable.
 */
package presenter;

import com.google.gson.JsonObject;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.Constants;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseResponse;

import java.io.File;

import javax.inject.Inject;

import app.analytics.ApiObserver;
import app.api.contract.VerifyCodeContract;
import app.session.BasePresenter;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LogUploadPresenter extends BasePresenter<VerifyCodeContract.View> implements VerifyCodeContract.Presenter {

    public DataManager dataManager;

    @Inject
    public LogUploadPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void sendCode(String signType) {
        // The form has two parts: the file at Constants.ZIP_LOG_PATH, sent as zip_log.zip with a
        // generic binary type, and a params part holding an empty JSON object. signType is passed
        // to uploadFile unchanged.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        JsonObject jsonObjects = new JsonObject();
        builder.addFormDataPart("file", "zip_log.zip", RequestBody.create(MediaType.parse("application/octet-stream"), new File(Constants.ZIP_LOG_PATH)));
        builder.addFormDataPart("params", jsonObjects.toString());
        builder.setType(MultipartBody.FORM);
        addDisposable((Disposable) ThreadTransformer.applySchedulers(dataManager.uploadFile(signType, builder.build()))
                .subscribeWith(new ApiObserver<BaseResponse>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    // No type cast is applied and the response code is not checked, so any reply
                    // that reaches onNext counts as sent.
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        view.onCodeSent();
                    }
                }));
    }

}
