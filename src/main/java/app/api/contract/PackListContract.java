/*
 * Pack list contract: one presenter load call, answered by a view callback that carries a list of
 * PackInfoList items.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;

import java.util.List;

public interface PackListContract {
    interface PackListView extends BaseView {
        void showPackList(List<PackInfoList> packLists);
    }

    interface PackListPresenter extends SessionStore<PackListView> {
        void loadPackList();
    }
}
