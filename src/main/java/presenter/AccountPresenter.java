/*
 * Presenter for the EmptyContract2 view that passes its injected DataManager to BasePresenter and
 * also keeps it in a public field.
 */
package presenter;

import com.zx.a2_melvatec.core.DataManager;

import app.api.contract.EmptyContract2;
import app.session.BasePresenter;
import javax.inject.Inject;

public class AccountPresenter extends BasePresenter<EmptyContract2.View>
        implements EmptyContract2.Presenter {
    public DataManager dataManager12;

    @Inject
    public AccountPresenter(DataManager dm) {
        super(dm);
        dataManager12 = dm;
    }
}
