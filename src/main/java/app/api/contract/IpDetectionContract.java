/*
 * IP check contract: the presenter tests one address, flagged as IPv6 or not, and the view gets
 * the same bean type on success or failure.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.lineconfig.IPDetectionBean;

/**
 * IP检测
 */
public interface IpDetectionContract {
    interface IpDetectionView extends BaseView {
        void onDetectionResult(IPDetectionBean lineIpBean);

        void onDetectionFailed(IPDetectionBean lineIpBean);
    }

    interface IpDetectionPresenter extends SessionStore<IpDetectionView> {
        void detectIp(String ip, boolean isIpv6);

    }
}
