/*
 * Dagger factory that builds a QuestionnairePresenter from a DataManager, either taken from the
 * stored provider on each get() or passed straight to newInstance.
 */
package presenter;

import javax.inject.Provider;
import com.zx.a2_melvatec.core.DataManager;
import dagger.internal.Factory;

public final class QuestionnairePresenterFactory implements Factory<QuestionnairePresenter> {
  public final Provider<DataManager> dataManagerProvider;

  public QuestionnairePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static QuestionnairePresenterFactory create(Provider<DataManager> provider) {
    return new QuestionnairePresenterFactory(provider);
  }

  public static QuestionnairePresenter newInstance(DataManager dataManager) {
    return new QuestionnairePresenter(dataManager);
  }

  /**
   * Calls provider.get() on every call and wraps the result in a new presenter, so each get()
   * returns a separate instance.
   */
  public static QuestionnairePresenter provideInstance(Provider<DataManager> provider) {
    return new QuestionnairePresenter(provider.get());
  }

  @Override
  public QuestionnairePresenter get() {
    return provideInstance(dataManagerProvider);
  }
}
