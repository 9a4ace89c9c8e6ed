/*
 * Minimal presenter for an empty contract. It keeps the DataManager and the view given to setView,
 * and adds no requests or event subscriptions of its own.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import app.api.contract.EmptyContract;
import app.session.BasePresenter;
import javax.inject.Inject;

public class SimplePresenter extends BasePresenter<EmptyContract.EmptyView> implements EmptyContract.EmptyPresenter {

    public DataManager dataManager;

    @Inject
    public SimplePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void setView(EmptyContract.EmptyView emptyView) {
        this.view = emptyView;
    }
}
