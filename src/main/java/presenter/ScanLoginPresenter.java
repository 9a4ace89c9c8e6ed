/*
 * Submits the QR scan login held in the shared ScanLoginBean and reacts to the server's answer.
 * loadSettings sends the bean through DataManager.scanQr, then either notifies the view or shows
 * the server message.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.info.ScanLoginBean;

import javax.inject.Inject;

import app.analytics.ApiObserver;
import app.api.contract.SettingsContract;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.Logger;
import io.reactivex.disposables.Disposable;

public class ScanLoginPresenter extends BasePresenter<SettingsContract.SettingsView> implements SettingsContract.SettingsPresenter {

    public DataManager dataManager;

    @Inject
    public ScanLoginPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void setView(SettingsContract.SettingsView view) {
        this.view = view;
    }

    @Override
    public void loadSettings() {
        // The bean is read from BeanFactory, so its fields must be filled before this call. The
        // same object is checked again when the reply arrives.
        ScanLoginBean scanLoginBean = BeanFactory.get(ScanLoginBean.class);
        Logger.log("--------!!!!!!fffffffstop" + scanLoginBean.toString());
        addDisposable((Disposable) ThreadTransformer.applySchedulers(dataManager.scanQr(scanLoginBean))
                .subscribeWith(new ApiObserver<BaseResponse>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Logger.log("fffffffstop" + baseResponse);
                        // Code "200" with isConfirm "1" calls onSettingsSaved, and code "200" with
                        // any other isConfirm does nothing. Any other code shows the server's
                        // message as a toast.
                        if ("200".equals(baseResponse.getCode())) {
                            if ("1".equals(scanLoginBean.getIsConfirm())) {
                                view.onSettingsSaved();
                            }
                        } else {
                            CommonUtils.showToastMessage(baseResponse.getMessage());
                        }
                    }
                }));
    }
}
