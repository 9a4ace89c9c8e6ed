/*
 * Loads the poster list from DataManager and passes it to the poster view. setView only stores the
 * view and subscribes to no events. The request parses its BaseResponse reply into a typed list
 * before the ApiObserver sees it.
 */
package presenter;

import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.poster.PosterBean;

import java.lang.reflect.Type;
import java.util.List;

import app.analytics.ApiObserver;
import app.api.contract.PosterContract;
import javax.inject.Inject;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import io.reactivex.Observable;
import app.session.BasePresenter;
import app.util.ResponseTransformers;

public class PosterPresenter extends BasePresenter<PosterContract.PosterView> implements PosterContract.PosterPresenter {


    public DataManager dataManager;

    @Inject
    public PosterPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void setView(PosterContract.PosterView view) {
        this.view = view;
    }

    @Override
    public void getPosterList() {

        // Schedulers are applied to the raw response first, and parsing is composed onto that
        // stream.
        Observable<BaseResponse<List<PosterBean>>> apiObservable = ThreadTransformer.applySchedulers(dataManager.getPosterList());
        // The reply's data is parsed here. The anonymous TypeToken subclass
        // keeps the List<PosterBean> element type, which erasure would otherwise lose.
        Type type = new TypeToken<List<PosterBean>>() {
        }.getType();
        // parseJson turns the BaseResponse reply into the List<PosterBean> described by type.
        // Parse errors and request errors both reach the ApiObserver, which shows the reviceerror
        // string.
        addDisposable2(apiObservable
                .<List<PosterBean>>compose(responseBody -> ResponseTransformers.parseJson(type, responseBody))
                .subscribeWith(new ApiObserver<List<PosterBean>>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(List<PosterBean> posterBeans) {
                        view.onPosterListLoaded(posterBeans);
                    }
                }));
    }
}
