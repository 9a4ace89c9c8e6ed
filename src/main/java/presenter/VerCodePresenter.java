/*
 * Builds a verification-code request from the account-binding fields, sends it, and tells the view
 * when a reply is parsed. bindAccount fills a VerCodeRequestBean with every argument plus the
 * current language override. It sends the bean through dataManager.getVerCode with
 * ThreadTransformer applied and parses the reply into VerCodeBean. A parsed item logs success and
 * calls onBindSuccess without reading the bean's contents.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeBean;
import com.zx.a2_melvatec.core.bean.vercode.VerCodeRequestBean;

import app.analytics.ApiObserver;
import app.api.contract.BindAccountContract;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ResponseTransformers;
import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

public class VerCodePresenter extends BasePresenter<BindAccountContract.BindAccountView> implements BindAccountContract.BindAccountPresenter {

    public DataManager dataManager;

    @Inject
    public VerCodePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void bindAccount(String phone, String areaCode, String email, String identityType, String version, String type, String thirdPartyType, String validateCode) {
        // The bean comes from BeanFactory. Every field is then set before sending, so no value
        // left from its creation is relied on.
        VerCodeRequestBean verCodeRequestBean = BeanFactory.get(VerCodeRequestBean.class);
        verCodeRequestBean.setValidateCode(validateCode);
        verCodeRequestBean.setPhone(phone);
        verCodeRequestBean.setAreaCode(areaCode);
        verCodeRequestBean.setEmail(email);
        verCodeRequestBean.setIdentityType(identityType);
        verCodeRequestBean.setVersion(version);
        verCodeRequestBean.setType(type);
        verCodeRequestBean.setThirdPartyType(thirdPartyType);
        // The language is not a parameter; it is read from CommonUtils at call time.
        verCodeRequestBean.setSystemLang(CommonUtils.getLanguageOverride());

        addDisposable2((Disposable)
        ThreadTransformer.applySchedulers(dataManager.getVerCode(verCodeRequestBean))
                .compose(response -> ResponseTransformers.createInstance(VerCodeBean.class, response))
                .subscribeWith(new ApiObserver<VerCodeBean>(view,
                        MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(VerCodeBean verCodeBean) {
                        Logger.log("success!!!!!!");
                        // Receiving any item counts as success; failures reach ApiObserver's error
                        // path instead.
                        VerCodePresenter.this.view.onBindSuccess();
                    }
                })
        );

    }
}
