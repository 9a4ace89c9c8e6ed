/*
 * Event report contract whose view declares nothing of its own. reportAction sends an event name,
 * ids, detail, channel and a uuid, with is_batch passed as an int.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;

/**
 * 上报模块契约 - MVP模式
 */
public interface ReportContract {

    /**
     * 上报 View 接口
     */
    interface ReportView extends BaseView {

    }
    /**
     * 上报 Presenter 接口
     */
    interface ReportPresenter extends SessionStore<ReportView> {
        void reportAction(String eventName, String application_id,
                          String event_detail, String channel, String uuid, int is_batch);
    }

}
