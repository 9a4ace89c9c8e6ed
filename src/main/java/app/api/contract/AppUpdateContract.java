/*
 * MVP contract for update checks: the presenter, bound through SessionStore to View2, checks for
 * an update by channel, version and md5 and requests an app list, whose results View2 displays.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.question.AppListBean;
import com.zx.a2_melvatec.core.bean.update.UpdateBean;

import java.util.List;

public interface AppUpdateContract {

    interface Presenter extends SessionStore<View2> {

        public void update(String channelId, String version, String md5);
        public void requestAppList();
    }

    interface View2 extends BaseView {

        public void showUpdate(UpdateBean updateBean);
        public void showAppList(List<AppListBean> beanList);
        public void onAppListStart();
    }


}
