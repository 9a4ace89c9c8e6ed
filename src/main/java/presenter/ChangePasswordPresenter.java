/*
 * Sends a password change request and, on success, updates the stored token, the login password
 * and the user limits. submitFeedback hashes three password arguments with CommonUtils.md5, fills
 * the other request fields from the remaining arguments and posts through dataManager.changePwd.
 * The observer's onNext writes the results, then calls view.onFeedbackSubmitted.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.changepwd.ChangePwdBean;
import com.zx.a2_melvatec.core.bean.changepwd.ChangePwdRequestBean;

import app.analytics.ApiObserver;
import app.api.contract.FeedbackContract;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.TokenStore;

public class ChangePasswordPresenter extends BasePresenter<FeedbackContract.FeedbackView> implements FeedbackContract.FeedbackPresenter {

    public DataManager dataManager;
    @javax.inject.Inject
    public ChangePasswordPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void submitFeedback(String oldPassword, String newPassword, String initPassword, String description, String phoneOrEmail, String code) {


        ChangePwdRequestBean bean = BeanFactory.get(ChangePwdRequestBean.class);
        // All three passwords are sent as md5 hashes, and initPassword fills the confirm field.
        // description, phoneOrEmail and code go into platform, device code and version.
        bean.setOldPassword(CommonUtils.md5(oldPassword));
        bean.setNewPassword(CommonUtils.md5(newPassword));
        bean.setConfirmPassword(CommonUtils.md5(initPassword));
        bean.setPlatform(description);
        bean.setDeviceCode(phoneOrEmail);
        bean.setVersion(code);
        addDisposable(TypedTransformer.applyTyped(ChangePwdBean.class, ThreadTransformer.applySchedulers(dataManager.changePwd(bean)))
                .subscribeWith(new ApiObserver<ChangePwdBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(ChangePwdBean bean) {

                        TokenStore.Holder.INSTANCE.putToken(bean.getToken());
                        // Saves initPassword as passed, unhashed. The game and video limits are
                        // then copied into the current BaseUserInfo before it is saved back. A
                        // null from getUserInfo would throw here, before the view is notified.
                        dataManager.setLoginPassword(initPassword);
                        BaseUserInfo userDataInfo = getUserInfo();
                        userDataInfo.setGameLimit(bean.getGameLimit());
                        userDataInfo.setVideoLimit(bean.getVideoLimit());
                        dataManager.setUserInfo(userDataInfo);
                        view.onFeedbackSubmitted();
                    }

                }));
    }


}
