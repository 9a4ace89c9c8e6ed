/*
 * Sends a nickname change to the server and, once it succeeds, stores the new nickname as the user
 * name and passes it to the view. The request is scheduled first and then converted to
 * UsernameResponseBean with ResponseTransformers.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.username.UsernameRequestBean;
import com.zx.a2_melvatec.core.bean.username.UsernameResponseBean;

import javax.inject.Inject;

import app.session.BasePresenter;
import app.api.contract.ResetPasswordContract;
import app.analytics.ApiObserver;
import app.util.BeanFactory;
import app.util.ResponseTransformers;

public class NicknamePresenter extends BasePresenter<ResetPasswordContract.ResetPasswordView> implements ResetPasswordContract.ResetPasswordPresenter {
    public DataManager dataManager28;

    @Inject
    public NicknamePresenter(DataManager dataManager) {
        super(dataManager);
        dataManager28 = dataManager;
    }

    @Override
    public void sendVerifyCode(String nickname) {

        // The request carries only the nickname.
        UsernameRequestBean requestBody = BeanFactory.get(UsernameRequestBean.class);
        requestBody.setNickname(nickname);

        // Unlike the other presenters, the response conversion is applied through compose after
        // the scheduler wrapping.
        addDisposable2(ThreadTransformer
                .applySchedulers(dataManager28.updateNickname(requestBody))
                .compose(stringBaseResponse -> ResponseTransformers.createInstance(UsernameResponseBean.class, stringBaseResponse))
                .subscribeWith(new ApiObserver<UsernameResponseBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(UsernameResponseBean usernameResponseBean) {

                        // The nickname the caller sent is stored, not a value from the response,
                        // which is otherwise unused here.
                        setUserName(nickname);
                        view.onResetError(nickname);

                    }
                }));

    }

}
