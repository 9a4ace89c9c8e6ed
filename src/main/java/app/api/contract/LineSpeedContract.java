/*
 * Speed-test contract: the presenter loads speed and default-line settings, starts and stops a
 * test, reports per-line results and records a line choice. The view receives configuration beans,
 * an empty-result signal and a session-expired signal.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;

import java.util.ArrayList;
import java.util.List;

public interface LineSpeedContract {
    interface LineSpeedView extends BaseView {
        void onSpeedConfigLoaded();

        void onDefaultLineLoaded(DefaultlineBean defaultlineBean);

        void onDefaultLinesLoaded(SocksDefaultListBean socksDefaultListBean);

        void onSpeedWaitConfigLoaded(SpeedWaitConfigBean speedWaitConfigBean);

        void onSpeedTestEmpty();

        void onSessionExpired();

    }

    /**
     * reportSpeedTest takes the full line list as nested SocksDefaultListBean types and the tested
     * line ids separately as a concrete ArrayList, so no other List kind fits the second argument.
     */
    interface LineSpeedPresenter extends SessionStore<LineSpeedView> {
        //获取测速配置
        void loadSpeedConfig();

        //上报测速结果
        void reportSpeedTest(int house_id, String socks_user, String sock_pass, List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> allLines, ArrayList<LineConfigRequeset.LineIds> speedLine);

        void loadDefaultLines();

        void startSpeedTest();

        void stopSpeedTest();

        //线路点击
        void selectLine(String type, int houseId, int packId);
    }
}
