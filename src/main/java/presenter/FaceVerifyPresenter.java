/*
 * Sends face certification, face query and verified-face requests through DataManager and passes
 * each parsed reply to a matching view callback. setView should run before any request, because
 * each ApiObserver is given the view field as it stands when the request starts. Errors are left
 * to ApiObserver, which receives a fixed error string from the app resources.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceCertifyBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceCertifyRequestBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceQueryBean;
import com.zx.a2_melvatec.core.bean.verifiedface.FaceQueryRequestBean;
import com.zx.a2_melvatec.core.bean.verifiedface.VerifiedFaceBean;

import app.analytics.ApiObserver;
import app.api.contract.FaceVerifyContract;
import app.session.BasePresenter;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FaceVerifyPresenter extends BasePresenter<FaceVerifyContract.FaceVerifyView> implements FaceVerifyContract.FaceVerifyPresenter {

    /**
     * All four request methods read DataManager from this field.
     */
    public DataManager dataManager;

    /**
     * The same DataManager goes both to BasePresenter and to the field above.
     */
    @Inject
    public FaceVerifyPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void setView(FaceVerifyContract.FaceVerifyView view) {
        this.view = view;
    }

    @Override
    public void faceCertify(FaceCertifyRequestBean request) {
        // Every request is built in the same order. The DataManager call is placed on the
        // schedulers, then cast to the expected bean class, then subscribed with an ApiObserver.
        // subscribeWith returns that observer, which is cast to Disposable and registered with
        // addDisposable.
        addDisposable((Disposable) TypedTransformer.applyTyped(FaceCertifyBean.class,
                        ThreadTransformer.applySchedulers(dataManager.faceCertify(request)))
                .subscribeWith(new ApiObserver<FaceCertifyBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(FaceCertifyBean certifyBean) {
                        view.onCertifyL1Result(certifyBean);
                    }
                }));
    }

    @Override
    public void faceCertifyL1(FaceCertifyRequestBean request) {
        // Same pipeline as faceCertify, but it calls the L1 endpoint and reports to a different
        // view callback.
        addDisposable((Disposable) TypedTransformer.applyTyped(FaceCertifyBean.class,
                        ThreadTransformer.applySchedulers(dataManager.faceCertifyL1(request)))
                .subscribeWith(new ApiObserver<FaceCertifyBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(FaceCertifyBean certifyBean) {
                        view.onCertifyResult(certifyBean);
                    }
                }));
    }

    @Override
    public void faceQuery(FaceQueryRequestBean requestBean) {
        // Queries the face result for the given request and hands the FaceQueryBean to
        // onFaceQueryResult.
        addDisposable((Disposable) TypedTransformer.applyTyped(FaceQueryBean.class,
                        ThreadTransformer.applySchedulers(dataManager.faceQuery(requestBean)))
                .subscribeWith(new ApiObserver<FaceQueryBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(FaceQueryBean queryBean) {
                        view.onFaceQueryResult(queryBean);
                    }
                }));
    }

    @Override
    public void verifiedFace() {
        // Unlike the other three requests, this one takes no argument.
        addDisposable((Disposable) TypedTransformer.applyTyped(VerifiedFaceBean.class,
                        ThreadTransformer.applySchedulers(dataManager.verifiedFace()))
                .subscribeWith(new ApiObserver<VerifiedFaceBean>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(VerifiedFaceBean verifiedFaceBean) {
                        view.onVerifiedFace(verifiedFaceBean);
                    }
                }));
    }
}
