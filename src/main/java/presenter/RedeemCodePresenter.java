/*
 * Submits a redemption code and passes the server's RedmptionCodeBean unchanged to
 * view.onRedeemed. The request combines the given code with a fixed platform type, the app version
 * and the current TokenStore token, and goes out through dataManager.exchangeCode.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.redmptioncode.RedmptionCodeBean;
import com.zx.a2_melvatec.core.bean.redmptioncode.RedmptionCodeRequestBean;

import app.analytics.ApiObserver;
import app.api.contract.RedeemCodeContract;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.TokenStore;

public class RedeemCodePresenter extends BasePresenter<RedeemCodeContract.RedeemCodeView>
        implements RedeemCodeContract.RedeemCodePresenter {

    public DataManager dataManager;

    @javax.inject.Inject
    public RedeemCodePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


    @Override
    public void redeemCode(String code) {
        RedmptionCodeRequestBean redmptionCodeRequestBean = BeanFactory.get(RedmptionCodeRequestBean.class);
        redmptionCodeRequestBean.setCode(code);
        // The platform type is always 1. The token is read when redeemCode runs, so a token stored
        // later by another presenter is not seen by a request already sent. Failures are left to
        // ApiObserver, since only onNext is overridden.
        redmptionCodeRequestBean.setPlatformType(1);
        redmptionCodeRequestBean.setVersion(CommonUtils.getAppVersion());
        redmptionCodeRequestBean.setToken(TokenStore.Holder.INSTANCE.getToken());
        addDisposable(TypedTransformer.applyTyped(RedmptionCodeBean.class, ThreadTransformer.applySchedulers(dataManager.exchangeCode(redmptionCodeRequestBean)))
                .subscribeWith(new ApiObserver<RedmptionCodeBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(RedmptionCodeBean redmptionCodeBean) {
                        view.onRedeemed(redmptionCodeBean);
                    }
                }));
    }


}
