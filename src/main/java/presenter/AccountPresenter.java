package presenter;

import com.zx.a2_melvatec.core.DataManager;

import app.api.contract.EmptyContract2;
import app.session.BasePresenter;

public class AccountPresenter extends BasePresenter<EmptyContract2.View>
        implements EmptyContract2.Presenter {
    public DataManager dataManager12;

    @jm.a_2
    public AccountPresenter(DataManager dm) {
        super(dm);
        dataManager12 = dm;
    }
}
