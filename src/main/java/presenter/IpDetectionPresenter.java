/*
 * Sends an IP detection request for a given address and routes the parsed IPDetectionBean to one
 * of two view callbacks. detectIp logs the address and runs dataManager.getIp through
 * ThreadTransformer, so the result is delivered after the scheduler switch. It then parses the
 * body as IPDetectionBean. Errors go to ApiObserver, which gets the view and the reviceerror
 * string.
 */
package presenter;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.lineconfig.IPDetectionBean;

import app.analytics.ApiObserver;
import app.api.contract.IpDetectionContract;
import app.session.BasePresenter;
import app.util.Logger;
import app.util.ResponseTransformers;
import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

public class IpDetectionPresenter extends BasePresenter<IpDetectionContract.IpDetectionView> implements IpDetectionContract.IpDetectionPresenter {

    public DataManager dataManager;

    @Inject
    public IpDetectionPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void detectIp(String ip, boolean isFault) {
        Logger.log("url----->"+ip);
        addDisposable2((Disposable)
                ThreadTransformer.applySchedulers(dataManager.getIp(ip))
                        .compose(response -> ResponseTransformers.parseJsonClass(IPDetectionBean.class, response))
                        .subscribeWith(new ApiObserver<IPDetectionBean>(view,
                                MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(IPDetectionBean ipDetectionBean) {
                                // isFault only chooses the callback: true goes to
                                // onDetectionFailed and false to onDetectionResult. The same
                                // parsed bean is passed either way.
                                if(isFault){
                                    IpDetectionPresenter.this.view.onDetectionFailed(ipDetectionBean);
                                }else {
                                    IpDetectionPresenter.this.view.onDetectionResult(ipDetectionBean);
                                }

                            }
                        })
        );
    }
}
