/*
 * Requests a mini game check-in and passes the parsed MiniGameResp to the view. setView only
 * stores the view. The view must be set before loadMiniGame, because the ApiObserver is built with
 * it. loadMiniGame passes countryId first and type second to miniGameCheckIn, the reverse of its
 * own parameter order. It then switches threads with ThreadTransformer and parses the reply.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.minigame.MiniGameResp;

import app.analytics.ApiObserver;
import app.api.contract.MiniGameContract;
import app.session.BasePresenter;
import app.util.ResponseTransformers;
import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

public class MiniGamePresenter extends BasePresenter<MiniGameContract.MiniGameView> implements MiniGameContract.MiniGamePresenter {

    public DataManager dataManager;

    @Inject
    public MiniGamePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void setView(MiniGameContract.MiniGameView view) {
        this.view = view;
    }

    @Override
    public void loadMiniGame(int type, int countryId) {
        addDisposable2((Disposable)
        ThreadTransformer.applySchedulers(dataManager.miniGameCheckIn(countryId, type))
                .compose(data -> ResponseTransformers.parseJsonClass(MiniGameResp.class, data))
                .subscribeWith(new ApiObserver<MiniGameResp>(
                        view,
                        MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(MiniGameResp miniGameResp) {
                        MiniGamePresenter.this.view.onMiniGameLoaded(miniGameResp);
                    }

                    // Forwards straight to ApiObserver.onError, so errors behave exactly as in the
                    // base observer.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                })
        );
    }
}
