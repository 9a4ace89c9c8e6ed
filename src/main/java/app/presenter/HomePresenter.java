/*
 * Presenter for the ad view that hands its DataManager to BasePresenter and also keeps it in a
 * public field.
 */
package app.presenter;

import com.zx.a2_melvatec.core.DataManager;

import app.contract.AdContract;
import app.session.BasePresenter;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<AdContract.AdView> implements AdContract.AdPresenter {

  public DataManager dataManager;

  @Inject
  public HomePresenter(DataManager dataManager) {
    super(dataManager);
    this.dataManager = dataManager;
  }
}
