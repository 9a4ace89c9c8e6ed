/*
 * Builds and holds the Android app's object graph in the shape of Dagger's android extension.
 * AppComponentBuilder checks the two modules, and the constructor then fills every provider field
 * through initialize. injectApplication gives the application a dispatcher that maps each Activity
 * class to a provider of a fresh per-activity builder. Each activity subcomponent installs a
 * fragment dispatcher and a new presenter, while each fragment subcomponent installs only a
 * presenter. Every presenter wraps the one DataManager that the cached network and preference
 * providers build lazily on first use, so initialize must finish before any dispatcher or getter
 * is used.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.module.AgentWebActivityInjector;
import app.module.AppLibraryActivityInjector;
import app.module.AppModule;
import app.module.ApplyGameActivityInjector;
import app.module.BindActivityInjector;
import app.di2.BindChangeVerificationActivityModule;
import app.di2.BindMailFragmentInjector;
import app.di2.BindMailOrPhoneActivityModule;
import app.di2.BindPhoneFragmentInjector;
import app.di2.ChangePwdActivityModule;
import app.di2.ChangeUsernameActivityModule;
import app.di2.CompleteMaterialActivityModule;
import app.di2.DataManagerFactory;
import app.di2.FaceInvitationActivityInjector;
import app.di2.FaceVerifyActivityInjector;
import app.di2.FuliPagerActivityInjector;
import app.di2.FuliPagerFragmentInjector;
import app.di2.GameLibraryFragmentInjector;
import app.di2.GeeksApisFactory;
import app.di2.GlobalSelectionActivityInjector;
import app.di2.HomePagerFragmentInjector;
import app.di2.HttpClientConfigFactory;
import app.di2.HttpHelperFactory;
import app.di2.IpDetectionActivityInjector;
import app.di2.LoginActivityInjector;
import app.di2.LoginMailFragmentInjector;
import app.di2.LoginPhoneFragmentInjector;
import app.di2.MailResetActivityInjector;
import app.di2.MainActivityInjector;
import app.di2.MainTabFragmentInjector;
import app.di2.MallPagerFragmentInjector;
import app.module.MemberPagerFragmentInjector;
import app.di2.MinGameAgentWebActivityInjector;
import app.di2.MinePagerFragmentInjector;
import app.di2.ModeChoiceFragmentInjector;
import app.di2.NetworkModule;
import app.di2.NewPersonalCenterActivityInjector;
import app.di2.OkHttpClientBuilderFactory;
import app.di2.OkHttpClientFactory;
import app.di2.PersonalCenterActivityInjector;
import app.di2.PhoneResetActivityInjector;
import app.module.PickerCountryActivityInjector;
import app.module.PosterActivityInjector;
import app.di2.PreferenceHelperFactory;
import app.module.MelvaTecApplicationFactory;
import app.module.RedemptionCodeActivityInjector;
import app.module.RegisteredActivityInjector;
import app.module.RegisteredMailFragmentInjector;
import app.module.RegisteredPhoneFragmentInjector;
import app.di2.RetrofitFactory;
import app.module.RouteSelectionActivityInjector;
import app.module.ScanLoginActivityInjector;
import app.module.SetPasswordActivityInjector;
import app.module.SettingActivityInjector;
import app.module.SpeedGameActivityInjector;
import app.module.SpeedIngFragmentInjector;
import app.module.SpeedModeFragmentInjector;
import app.module.SplashActivityInjector;
import app.di2.ThemeActivityModule;
import app.di2.UploadLogActivityModule;
import app.di2.VerificationCodeActivityModule;
import app.di2.VerifyMessageActivityModule;
import app.presenter.GameLinePresenter;
import app.presenter.LineUploadPresenter;
import app.presenter.MainPresenter;
import app.presenter.MenuPresenter;
import app.presenter.MinePresenter;
import app.presenter.RegisterPresenter;
import app.presenter.SettingsPresenter;
import app.presenter.UserPresenter;
import app.presenter.VipPresenter;
import app.tab.CckaFragment;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zx.a2_melvatec.app.AppComponent;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.http.HttpHelper;
import com.zx.a2_melvatec.core.http.HttpHelperImpl_Factory;
import com.zx.a2_melvatec.core.http.api.GeeksApis;
import com.zx.a2_melvatec.core.prefs.PreferenceHelper;
import com.zx.a2_melvatec.core.prefs.PreferenceHelperImpl_Factory;
import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.AppLibraryActivity;
import com.zx.a2_melvatec.ui.main.activity.ApplyGameActivity;
import com.zx.a2_melvatec.ui.main.activity.BindActivity;
import com.zx.a2_melvatec.ui.main.activity.BindChangeVerificationActivity;
import com.zx.a2_melvatec.ui.main.activity.BindMailOrPhoneActivity;
import com.zx.a2_melvatec.ui.main.activity.ChangePwdActivity;
import com.zx.a2_melvatec.ui.main.activity.ChangeUsernameActivity;
import com.zx.a2_melvatec.ui.main.activity.CompleteMaterialActivity;
import com.zx.a2_melvatec.ui.main.activity.FaceInvitationActivity;
import com.zx.a2_melvatec.ui.main.activity.FaceVerifyActivity;
import com.zx.a2_melvatec.ui.main.activity.FuliPagerAcitivity;
import com.zx.a2_melvatec.ui.main.activity.GlobalSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.IpDetectionActivity;
import com.zx.a2_melvatec.ui.main.activity.LoginActivity;
import com.zx.a2_melvatec.ui.main.activity.MailResetActivity;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;
import com.zx.a2_melvatec.ui.main.activity.MinGameAgentWebActivity;
import com.zx.a2_melvatec.ui.main.activity.NewPersonalCenterActivity;
import com.zx.a2_melvatec.ui.main.activity.PersonalCenterActivity;
import com.zx.a2_melvatec.ui.main.activity.PhoneResetActivity;
import com.zx.a2_melvatec.ui.main.activity.PickerCountryActivity;
import com.zx.a2_melvatec.ui.main.activity.PosterActivity;
import com.zx.a2_melvatec.ui.main.activity.RedemptionCodeActivity;
import com.zx.a2_melvatec.ui.main.activity.RegisteredActivity;
import com.zx.a2_melvatec.ui.main.activity.RouteSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.ScanLoginActivity;
import com.zx.a2_melvatec.ui.main.activity.SetPasswordActivity;
import com.zx.a2_melvatec.ui.main.activity.SettingActivity;
import com.zx.a2_melvatec.ui.main.activity.SpeedGameActivity;
import com.zx.a2_melvatec.ui.main.activity.SplashActivity;
import com.zx.a2_melvatec.ui.main.activity.ThemeActivity;
import com.zx.a2_melvatec.ui.main.activity.UploadLogActivity;
import com.zx.a2_melvatec.ui.main.activity.VerificationCodeActivity;
import com.zx.a2_melvatec.ui.main.activity.VerifyMessageActivity;
import com.zx.a2_melvatec.ui.main.fragment.BindMailFragment;
import com.zx.a2_melvatec.ui.main.fragment.BindPhoneFragment;
import com.zx.a2_melvatec.ui.main.fragment.FuliPagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.GameLibraryFragment;
import com.zx.a2_melvatec.ui.main.fragment.HomePagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.LoginMailFragment;
import com.zx.a2_melvatec.ui.main.fragment.LoginPhoneFragment;
import com.zx.a2_melvatec.ui.main.fragment.MallPagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.MemberPagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.MinePagerFragment;
import com.zx.a2_melvatec.ui.main.fragment.ModeChoiceFragment;
import com.zx.a2_melvatec.ui.main.fragment.RegisteredMailFragment;
import com.zx.a2_melvatec.ui.main.fragment.RegisteredPhoneFragment;
import com.zx.a2_melvatec.ui.main.fragment.SpeedIngFragment;
import com.zx.a2_melvatec.ui.main.fragment.SpeedModeFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import presenter.AccountPresenter2;
import presenter.PayPresenter;
import presenter.AppListPresenter;
import presenter.ChangePasswordPresenter;
import presenter.GameLibraryPresenter;
import presenter.LinePresenter;
import presenter.LineSelectPresenter;
import presenter.ThirdLoginPresenter;
import presenter.MiniGamePresenter;
import presenter.NicknamePresenter;
import presenter.AccountPresenter;
import presenter.PosterPresenter;
import presenter.RedeemCodePresenter;
import presenter.ProtocolPresenter;
import presenter.PasswordPresenter;
import presenter.LineSelectPresenter;
import presenter.ScanLoginPresenter;
import presenter.AccountPresenter3;
import presenter.UpdatePresenter;
import presenter.SimplePresenter;
import presenter.ThirdPartyBindPresenter;
import presenter.LogUploadPresenter;
import presenter.LoginPresenter2;
import presenter.VerCodePresenter;
import presenter.WallpaperPresenter2;

/**
 * Top-level graph holder. The subcomponent classes below are inner, non-static classes, so they
 * read this object's fields directly. That is how every presenter reaches the shared
 * dataManagerProvider and how every activity reaches the fragment builder providers, with no extra
 * wiring.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * First of the 35 activity builder providers. initialize assigns each one an anonymous Provider
   * whose get() returns a brand-new builder on every call. A builder holds a single seeded
   * instance, so each injected activity gets its own builder and its own subcomponent.
   */
  public Provider<MainActivityInjector.MainActivitySubcomponent.Builder>
      mainActivityBuilderProvider;

  public Provider<LoginActivityInjector.LoginActivitySubcomponent.Builder>
      loginActivityBuilderProvider;

  public Provider<PickerCountryActivityInjector.PickerCountryActivitySubcomponent.Builder>
      pickerCountryActivityBuilderProvider;

  public Provider<RegisteredActivityInjector.RegisteredActivitySubcomponent.Builder>
      registeredActivityBuilderProvider;

  public Provider<AgentWebActivityInjector.AgentWebActivitySubcomponent.Builder>
      agentWebActivityBuilderProvider;

  public Provider<MinGameAgentWebActivityInjector.MinGameAgentWebActivitySubcomponent.Builder>
      minGameAgentWebActivityBuilderProvider;

  public Provider<SettingActivityInjector.SettingActivitySubcomponent.Builder>
      settingActivityBuilderProvider;

  public Provider<PersonalCenterActivityInjector.PersonalCenterActivitySubcomponent.Builder>
      personalCenterActivityBuilderProvider;

  public Provider<NewPersonalCenterActivityInjector.NewPersonalCenterActivitySubcomponent.Builder>
      newPersonalCenterActivityBuilderProvider;

  public Provider<PhoneResetActivityInjector.PhoneResetActivitySubcomponent.Builder>
      phoneResetActivityBuilderProvider;

  public Provider<MailResetActivityInjector.MailResetActivitySubcomponent.Builder>
      mailResetActivityBuilderProvider;

  public Provider<ChangePwdActivityModule.ChangePwdActivitySubcomponent.Builder>
      changePwdActivityBuilderProvider;

  public Provider<RedemptionCodeActivityInjector.RedemptionCodeActivitySubcomponent.Builder>
      redemptionCodeActivityBuilderProvider;

  public Provider<BindMailOrPhoneActivityModule.BindMailOrPhoneActivitySubcomponent.Builder>
      bindMailOrPhoneActivityBuilderProvider;

  public Provider<CompleteMaterialActivityModule.CompleteMaterialActivitySubcomponent.Builder>
      completeMaterialActivityBuilderProvider;

  public Provider<PosterActivityInjector.PosterActivitySubcomponent.Builder>
      posterActivityBuilderProvider;

  public Provider<FaceInvitationActivityInjector.FaceInvitationActivitySubcomponent.Builder>
      faceInvitationActivityBuilderProvider;

  public Provider<VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.Builder>
      verificationCodeActivityBuilderProvider;

  public Provider<SetPasswordActivityInjector.SetPasswordActivitySubcomponent.Builder>
      setPasswordActivityBuilderProvider;

  public Provider<VerifyMessageActivityModule.VerifyMessageActivitySubcomponent.Builder>
      verifyMessageActivityBuilderProvider;

  public Provider<UploadLogActivityModule.UploadLogActivitySubcomponent.Builder>
      uploadLogActivityBuilderProvider;

  public Provider<IpDetectionActivityInjector.IpDetectionActivitySubcomponent.Builder>
      ipDetectionActivityBuilderProvider;

  public Provider<RouteSelectionActivityInjector.RouteSelectionActivitySubcomponent.Builder>
      routeSelectionActivityBuilderProvider;

  /**
   * Serves BindChangeVerificationActivity; its subcomponent installs LoginPresenter2, the same
   * presenter class VerificationCodeActivity receives.
   */
  public Provider<
          BindChangeVerificationActivityModule.BindChangeVerificationActivitySubcomponent.Builder>
      bindChangeVerificationActivityBuilderProvider;

  /**
   * The Splash subcomponent installs nothing. This entry still belongs in the activity map, so
   * injecting SplashActivity finds a factory and does nothing, instead of finding no factory at
   * all.
   */
  public Provider<SplashActivityInjector.SplashActivitySubcomponent.Builder>
      splashActivityBuilderProvider;

  public Provider<ChangeUsernameActivityModule.ChangeUsernameActivitySubcomponent.Builder>
      changeUsernameActivityBuilderProvider;

  public Provider<BindActivityInjector.BindActivitySubcomponent.Builder>
      bindActivityBuilderProvider;

  public Provider<ScanLoginActivityInjector.ScanLoginActivitySubcomponent.Builder>
      scanLoginActivityBuilderProvider;

  public Provider<FaceVerifyActivityInjector.FaceVerifyActivitySubcomponent.Builder>
      faceVerifyActivityBuilderProvider;

  public Provider<GlobalSelectionActivityInjector.GlobalSelectionActivitySubcomponent.Builder>
      globalSelectionActivityBuilderProvider;

  /**
   * Registered in the activity map under FuliPagerAcitivity.class, and its builder stores that
   * class in its activity field.
   */
  public Provider<FuliPagerActivityInjector.FuliPagerActivitySubcomponent.Builder>
      fuliPagerActivityBuilderProvider;

  public Provider<ApplyGameActivityInjector.ApplyGameActivitySubcomponent.Builder>
      applyGameActivityBuilderProvider;

  public Provider<ThemeActivityModule.ThemeActivitySubcomponent.Builder>
      themeActivityBuilderProvider;

  public Provider<SpeedGameActivityInjector.SpeedGameActivitySubcomponent.Builder>
      speedGameActivityBuilderProvider;

  public Provider<AppLibraryActivityInjector.AppLibraryActivitySubcomponent.Builder>
      appLibraryActivityBuilderProvider;

  /**
   * First of the 16 fragment builder providers. They are never put in the top-level activity map.
   * Every activity subcomponent that has a dispatcher reads them into its own fragment map, so a
   * fragment hosted by any of those activities can be injected.
   */
  public Provider<LoginPhoneFragmentInjector.LoginPhoneFragmentSubcomponent.Builder>
      loginPhoneFragmentBuilderProvider;

  public Provider<ModeChoiceFragmentInjector.ModeChoiceFragmentSubcomponent.Builder>
      modeChoiceFragmentBuilderProvider;

  public Provider<SpeedModeFragmentInjector.SpeedModeFragmentSubcomponent.Builder>
      speedModeFragmentBuilderProvider;

  public Provider<SpeedIngFragmentInjector.SpeedIngFragmentSubcomponent.Builder>
      speedIngFragmentBuilderProvider;

  public Provider<RegisteredMailFragmentInjector.RegisteredMailFragmentSubcomponent.Builder>
      registeredMailFragmentBuilderProvider;

  public Provider<
          RegisteredPhoneFragmentInjector.RegisteredPhoneFragmentSubcomponent.Builder>
      registeredPhoneFragmentBuilderProvider;

  public Provider<LoginMailFragmentInjector.LoginMailFragmentSubcomponent.Builder>
      loginMailFragmentBuilderProvider;

  public Provider<HomePagerFragmentInjector.HomePagerFragmentSubcomponent.Builder>
      homePagerFragmentBuilderProvider;

  public Provider<MallPagerFragmentInjector.MallPagerFragmentSubcomponent.Builder>
      mallPagerFragmentBuilderProvider;

  public Provider<MemberPagerFragmentInjector.MemberPagerFragmentSubcomponent.Builder>
      memberPagerFragmentBuilderProvider;

  public Provider<MinePagerFragmentInjector.MinePagerFragmentSubcomponent.Builder>
      minePagerFragmentBuilderProvider;

  /**
   * Serves the CckaFragment.class key in every fragment map and yields a
   * ContentFragmentSubcomponentBuilder, so this field's name and its builder's name do not match
   * the fragment class.
   */
  public Provider<MainTabFragmentInjector.MainTabFragmentSubcomponent.Builder>
      contentFragmentBuilderProvider;

  public Provider<BindPhoneFragmentInjector.BindPhoneFragmentSubcomponent.Builder>
      bindPhoneFragmentBuilderProvider;

  public Provider<BindMailFragmentInjector.BindMailFragmentSubcomponent.Builder>
      bindMailFragmentBuilderProvider;

  public Provider<FuliPagerFragmentInjector.FuliPagerFragmentSubcomponent.Builder>
      fuliPagerFragmentBuilderProvider;

  public Provider<GameLibraryFragmentInjector.GameLibraryFragmentSubcomponent.Builder>
      gameLibraryFragmentBuilderProvider;

  /**
   * Cached application instance from MelvaTecApplicationFactory over applicationModule. The first
   * get() runs the factory and later calls return the stored object, which is what getContext
   * hands out.
   */
  public Provider<MelvaTecApplication> melvaTecApplicationProvider;

  /**
   * Supplies the Retrofit.Builder that RetrofitFactory combines with the OkHttpClient. It is
   * cached, so the same builder object is used for the life of the component.
   */
  public Provider<Retrofit.Builder> interceptorProvider;

  /**
   * Cached OkHttpClient.Builder; together with networkModule it is the input to
   * okHttpClientProvider.
   */
  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Cached OkHttpClient. Because of the DoubleCheck wrapper, the Retrofit built from it and
   * everything above it share one client for the component's whole life.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Cached Retrofit built from interceptorProvider and okHttpClientProvider. Both of those fields
   * must already be set when initialize creates this one, because their current values are handed
   * to the factory.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Cached GeeksApis, built by GeeksApisFactory from retrofitProvider.
   */
  public Provider<GeeksApis> geeksApisProvider;

  /**
   * Cached HttpHelper. The DoubleCheck wrapper keeps HttpHelper to a single instance no matter how
   * the inner httpHelperImplFactory behaves on repeated calls.
   */
  public Provider<HttpHelper> httpHelperProvider;

  /**
   * Cached PreferenceHelper. It has no network inputs, so it can be built without building
   * Retrofit or OkHttp.
   */
  public Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * The single DataManager that every presenter in this file receives. It is built on the first
   * get() from httpHelperProvider and preferenceHelperProvider and reused after that.
   */
  public Provider<DataManager> dataManagerProvider;

  /**
   * Kept as a field so initialize can pass it to HttpHelperFactory. It is built from
   * geeksApisProvider and has no cache of its own here.
   */
  public HttpHelperImpl_Factory httpHelperImplFactory;

  /**
   * The builder passed in must already carry applicationModule and networkModule;
   * AppComponentBuilder.build guarantees both before it calls this constructor.
   */
  public AppComponentImpl(AppComponentBuilder builder) {
    // No provider's get() runs here. DoubleCheck defers each module binding until first use, so
    // creating the component builds no HTTP client, Retrofit or DataManager yet.
    initialize(builder);
  }

  /**
   * The builder's constructor is private, so this is how a builder is obtained. Call
   * applicationModule(...) on it before build(), or build() throws.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Entry point for the application object. Anything that reads
   * melvaTecApplication.activityInjector must run after this call, because this is where the field
   * is written.
   */
  @Override
  public void inject(MelvaTecApplication melvaTecApplication) {
    // The returned instance is discarded; the application object is changed in place.
    injectApplication(melvaTecApplication);
  }

  /**
   * Builds a new Activity-class-to-provider map on each call. When an activity is injected, the
   * dispatcher calls get() on the matching provider for a fresh builder, which is seeded with the
   * activity, built and used to inject. ImmutableMap's builder rejects a duplicate key when
   * build() runs, so registering one activity class twice fails the first time injectApplication
   * calls this method.
   */
  public final Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size 35 equals the number of put calls below. It only presizes the builder, so
    // a stale count after adding or removing an activity costs capacity but does not change the
    // result.
    return ImmutableMap
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            builderWithExpectedSize(35)
        .put(MainActivity.class, (Provider) mainActivityBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivityBuilderProvider)
        .put(PickerCountryActivity.class, (Provider) pickerCountryActivityBuilderProvider)
        .put(RegisteredActivity.class, (Provider) registeredActivityBuilderProvider)
        .put(AgentWebActivity.class, (Provider) agentWebActivityBuilderProvider)
        .put(MinGameAgentWebActivity.class, (Provider) minGameAgentWebActivityBuilderProvider)
        .put(SettingActivity.class, (Provider) settingActivityBuilderProvider)
        .put(PersonalCenterActivity.class, (Provider) personalCenterActivityBuilderProvider)
        .put(
            NewPersonalCenterActivity.class, (Provider) newPersonalCenterActivityBuilderProvider)
        .put(PhoneResetActivity.class, (Provider) phoneResetActivityBuilderProvider)
        .put(MailResetActivity.class, (Provider) mailResetActivityBuilderProvider)
        .put(ChangePwdActivity.class, (Provider) changePwdActivityBuilderProvider)
        .put(RedemptionCodeActivity.class, (Provider) redemptionCodeActivityBuilderProvider)
        .put(BindMailOrPhoneActivity.class, (Provider) bindMailOrPhoneActivityBuilderProvider)
        .put(CompleteMaterialActivity.class, (Provider) completeMaterialActivityBuilderProvider)
        .put(PosterActivity.class, (Provider) posterActivityBuilderProvider)
        .put(FaceInvitationActivity.class, (Provider) faceInvitationActivityBuilderProvider)
        .put(VerificationCodeActivity.class, (Provider) verificationCodeActivityBuilderProvider)
        .put(SetPasswordActivity.class, (Provider) setPasswordActivityBuilderProvider)
        .put(VerifyMessageActivity.class, (Provider) verifyMessageActivityBuilderProvider)
        .put(UploadLogActivity.class, (Provider) uploadLogActivityBuilderProvider)
        .put(IpDetectionActivity.class, (Provider) ipDetectionActivityBuilderProvider)
        .put(RouteSelectionActivity.class, (Provider) routeSelectionActivityBuilderProvider)
        .put(
            BindChangeVerificationActivity.class,
            (Provider) bindChangeVerificationActivityBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivityBuilderProvider)
        .put(ChangeUsernameActivity.class, (Provider) changeUsernameActivityBuilderProvider)
        .put(BindActivity.class, (Provider) bindActivityBuilderProvider)
        .put(ScanLoginActivity.class, (Provider) scanLoginActivityBuilderProvider)
        .put(FaceVerifyActivity.class, (Provider) faceVerifyActivityBuilderProvider)
        .put(
            GlobalSelectionActivity.class, (Provider) globalSelectionActivityBuilderProvider)
        .put(FuliPagerAcitivity.class, (Provider) fuliPagerActivityBuilderProvider)
        .put(ApplyGameActivity.class, (Provider) applyGameActivityBuilderProvider)
        .put(ThemeActivity.class, (Provider) themeActivityBuilderProvider)
        .put(SpeedGameActivity.class, (Provider) speedGameActivityBuilderProvider)
        .put(AppLibraryActivity.class, (Provider) appLibraryActivityBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a dispatcher. The second argument, an empty map, is the string-keyed
   * map that newInstance also accepts, so lookups go by Activity class alone. An Activity whose
   * class is not among the 35 keys cannot be injected through the returned dispatcher.
   */
  public final DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // A raw Map lets the typed ImmutableMap be passed to newInstance without a further generic
    // cast.
    Map map = getMapOfClassOfAndProviderOfFactoryOf();
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(map, ImmutableMap.of());
  }

  /**
   * Assigns every provider field, in dependency order. The 51 builder providers come first and
   * depend on nothing. The module bindings follow, each after the provider fields it consumes,
   * because every factory receives the field's value at the moment it is constructed; reading a
   * field before it is assigned would hand that factory null.
   */
  public final void initialize(final AppComponentBuilder builder) {
    // Each anonymous provider below has the same shape: no caching, and a new builder on every
    // get(). Subcomponents therefore never share a seeded instance between two activities or two
    // fragments.
    this.mainActivityBuilderProvider =
        new Provider<MainActivityInjector.MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivityInjector.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.loginActivityBuilderProvider =
        new Provider<LoginActivityInjector.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivityInjector.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.pickerCountryActivityBuilderProvider =
        new Provider<PickerCountryActivityInjector.PickerCountryActivitySubcomponent.Builder>() {
          @Override
          public PickerCountryActivityInjector.PickerCountryActivitySubcomponent.Builder get() {
            return new PickerCountryActivitySubcomponentBuilder();
          }
        };
    this.registeredActivityBuilderProvider =
        new Provider<RegisteredActivityInjector.RegisteredActivitySubcomponent.Builder>() {
          @Override
          public RegisteredActivityInjector.RegisteredActivitySubcomponent.Builder get() {
            return new RegisteredActivitySubcomponentBuilder();
          }
        };
    this.agentWebActivityBuilderProvider =
        new Provider<AgentWebActivityInjector.AgentWebActivitySubcomponent.Builder>() {
          @Override
          public AgentWebActivityInjector.AgentWebActivitySubcomponent.Builder get() {
            return new AgentWebActivitySubcomponentBuilder();
          }
        };
    this.minGameAgentWebActivityBuilderProvider =
        new Provider<
            MinGameAgentWebActivityInjector.MinGameAgentWebActivitySubcomponent.Builder>() {
          @Override
          public MinGameAgentWebActivityInjector.MinGameAgentWebActivitySubcomponent.Builder get() {
            return new MinGameAgentWebActivitySubcomponentBuilder();
          }
        };
    this.settingActivityBuilderProvider =
        new Provider<SettingActivityInjector.SettingActivitySubcomponent.Builder>() {
          @Override
          public SettingActivityInjector.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.personalCenterActivityBuilderProvider =
        new Provider<
            PersonalCenterActivityInjector.PersonalCenterActivitySubcomponent.Builder>() {
          @Override
          public PersonalCenterActivityInjector.PersonalCenterActivitySubcomponent.Builder get() {
            return new PersonalCenterActivitySubcomponentBuilder();
          }
        };
    this.newPersonalCenterActivityBuilderProvider =
        new Provider<
            NewPersonalCenterActivityInjector.NewPersonalCenterActivitySubcomponent.Builder>() {
          @Override
          public NewPersonalCenterActivityInjector.NewPersonalCenterActivitySubcomponent.Builder
              get() {
            return new NewPersonalCenterActivitySubcomponentBuilder();
          }
        };
    this.phoneResetActivityBuilderProvider =
        new Provider<PhoneResetActivityInjector.PhoneResetActivitySubcomponent.Builder>() {
          @Override
          public PhoneResetActivityInjector.PhoneResetActivitySubcomponent.Builder get() {
            return new PhoneResetActivitySubcomponentBuilder();
          }
        };
    this.mailResetActivityBuilderProvider =
        new Provider<MailResetActivityInjector.MailResetActivitySubcomponent.Builder>() {
          @Override
          public MailResetActivityInjector.MailResetActivitySubcomponent.Builder get() {
            return new MailResetActivitySubcomponentBuilder();
          }
        };
    this.changePwdActivityBuilderProvider =
        new Provider<ChangePwdActivityModule.ChangePwdActivitySubcomponent.Builder>() {
          @Override
          public ChangePwdActivityModule.ChangePwdActivitySubcomponent.Builder get() {
            return new ChangePwdActivitySubcomponentBuilder();
          }
        };
    this.redemptionCodeActivityBuilderProvider =
        new Provider<
            RedemptionCodeActivityInjector.RedemptionCodeActivitySubcomponent.Builder>() {
          @Override
          public RedemptionCodeActivityInjector.RedemptionCodeActivitySubcomponent.Builder get() {
            return new RedemptionCodeActivitySubcomponentBuilder();
          }
        };
    this.bindMailOrPhoneActivityBuilderProvider =
        new Provider<
            BindMailOrPhoneActivityModule.BindMailOrPhoneActivitySubcomponent.Builder>() {
          @Override
          public BindMailOrPhoneActivityModule.BindMailOrPhoneActivitySubcomponent.Builder get() {
            return new BindMailOrPhoneActivitySubcomponentBuilder();
          }
        };
    this.completeMaterialActivityBuilderProvider =
        new Provider<
            CompleteMaterialActivityModule.CompleteMaterialActivitySubcomponent.Builder>() {
          @Override
          public CompleteMaterialActivityModule.CompleteMaterialActivitySubcomponent.Builder get() {
            return new CompleteMaterialActivitySubcomponentBuilder();
          }
        };
    this.posterActivityBuilderProvider =
        new Provider<PosterActivityInjector.PosterActivitySubcomponent.Builder>() {
          @Override
          public PosterActivityInjector.PosterActivitySubcomponent.Builder get() {
            return new PosterActivitySubcomponentBuilder();
          }
        };
    this.faceInvitationActivityBuilderProvider =
        new Provider<
            FaceInvitationActivityInjector.FaceInvitationActivitySubcomponent.Builder>() {
          @Override
          public FaceInvitationActivityInjector.FaceInvitationActivitySubcomponent.Builder get() {
            return new FaceInvitationActivitySubcomponentBuilder();
          }
        };
    this.verificationCodeActivityBuilderProvider =
        new Provider<
            VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.Builder>() {
          @Override
          public VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.Builder
              get() {
            return new VerificationCodeActivitySubcomponentBuilder();
          }
        };
    this.setPasswordActivityBuilderProvider =
        new Provider<SetPasswordActivityInjector.SetPasswordActivitySubcomponent.Builder>() {
          @Override
          public SetPasswordActivityInjector.SetPasswordActivitySubcomponent.Builder get() {
            return new SetPasswordActivitySubcomponentBuilder();
          }
        };
    this.verifyMessageActivityBuilderProvider =
        new Provider<VerifyMessageActivityModule.VerifyMessageActivitySubcomponent.Builder>() {
          @Override
          public VerifyMessageActivityModule.VerifyMessageActivitySubcomponent.Builder get() {
            return new VerifyMessageActivitySubcomponentBuilder();
          }
        };
    this.uploadLogActivityBuilderProvider =
        new Provider<UploadLogActivityModule.UploadLogActivitySubcomponent.Builder>() {
          @Override
          public UploadLogActivityModule.UploadLogActivitySubcomponent.Builder get() {
            return new UploadLogActivitySubcomponentBuilder();
          }
        };
    this.ipDetectionActivityBuilderProvider =
        new Provider<IpDetectionActivityInjector.IpDetectionActivitySubcomponent.Builder>() {
          @Override
          public IpDetectionActivityInjector.IpDetectionActivitySubcomponent.Builder get() {
            return new IpDetectionActivitySubcomponentBuilder();
          }
        };
    this.routeSelectionActivityBuilderProvider =
        new Provider<
            RouteSelectionActivityInjector.RouteSelectionActivitySubcomponent.Builder>() {
          @Override
          public RouteSelectionActivityInjector.RouteSelectionActivitySubcomponent.Builder get() {
            return new RouteSelectionActivitySubcomponentBuilder();
          }
        };
    this.bindChangeVerificationActivityBuilderProvider =
        new Provider<
            BindChangeVerificationActivityModule
                .BindChangeVerificationActivitySubcomponent.Builder>() {
          @Override
          public BindChangeVerificationActivityModule
              .BindChangeVerificationActivitySubcomponent.Builder get() {
            return new BindChangeVerificationActivitySubcomponentBuilder();
          }
        };
    // This builder's subcomponent has an empty inject, so SplashActivity gets neither a fragment
    // dispatcher nor a presenter from this component.
    this.splashActivityBuilderProvider =
        new Provider<SplashActivityInjector.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivityInjector.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.changeUsernameActivityBuilderProvider =
        new Provider<
            ChangeUsernameActivityModule.ChangeUsernameActivitySubcomponent.Builder>() {
          @Override
          public ChangeUsernameActivityModule.ChangeUsernameActivitySubcomponent.Builder get() {
            return new ChangeUsernameActivitySubcomponentBuilder();
          }
        };
    this.bindActivityBuilderProvider =
        new Provider<BindActivityInjector.BindActivitySubcomponent.Builder>() {
          @Override
          public BindActivityInjector.BindActivitySubcomponent.Builder get() {
            return new BindActivitySubcomponentBuilder();
          }
        };
    this.scanLoginActivityBuilderProvider =
        new Provider<ScanLoginActivityInjector.ScanLoginActivitySubcomponent.Builder>() {
          @Override
          public ScanLoginActivityInjector.ScanLoginActivitySubcomponent.Builder get() {
            return new ScanLoginActivitySubcomponentBuilder();
          }
        };
    this.faceVerifyActivityBuilderProvider =
        new Provider<FaceVerifyActivityInjector.FaceVerifyActivitySubcomponent.Builder>() {
          @Override
          public FaceVerifyActivityInjector.FaceVerifyActivitySubcomponent.Builder get() {
            return new FaceVerifyActivitySubcomponentBuilder();
          }
        };
    this.globalSelectionActivityBuilderProvider =
        new Provider<
            GlobalSelectionActivityInjector.GlobalSelectionActivitySubcomponent.Builder>() {
          @Override
          public GlobalSelectionActivityInjector.GlobalSelectionActivitySubcomponent.Builder get() {
            return new GlobalSelectionActivitySubcomponentBuilder();
          }
        };
    this.fuliPagerActivityBuilderProvider =
        new Provider<FuliPagerActivityInjector.FuliPagerActivitySubcomponent.Builder>() {
          @Override
          public FuliPagerActivityInjector.FuliPagerActivitySubcomponent.Builder get() {
            return new FuliPagerActivitySubcomponentBuilder();
          }
        };
    this.applyGameActivityBuilderProvider =
        new Provider<ApplyGameActivityInjector.ApplyGameActivitySubcomponent.Builder>() {
          @Override
          public ApplyGameActivityInjector.ApplyGameActivitySubcomponent.Builder get() {
            return new ApplyGameActivitySubcomponentBuilder();
          }
        };
    this.themeActivityBuilderProvider =
        new Provider<ThemeActivityModule.ThemeActivitySubcomponent.Builder>() {
          @Override
          public ThemeActivityModule.ThemeActivitySubcomponent.Builder get() {
            return new ThemeActivitySubcomponentBuilder();
          }
        };
    this.speedGameActivityBuilderProvider =
        new Provider<SpeedGameActivityInjector.SpeedGameActivitySubcomponent.Builder>() {
          @Override
          public SpeedGameActivityInjector.SpeedGameActivitySubcomponent.Builder get() {
            return new SpeedGameActivitySubcomponentBuilder();
          }
        };
    this.appLibraryActivityBuilderProvider =
        new Provider<AppLibraryActivityInjector.AppLibraryActivitySubcomponent.Builder>() {
          @Override
          public AppLibraryActivityInjector.AppLibraryActivitySubcomponent.Builder get() {
            return new AppLibraryActivitySubcomponentBuilder();
          }
        };
    // Fragment builder providers begin here. They are captured in every activity subcomponent's
    // fragment map and, like the activity providers, never cache.
    this.loginPhoneFragmentBuilderProvider =
        new Provider<LoginPhoneFragmentInjector.LoginPhoneFragmentSubcomponent.Builder>() {
          @Override
          public LoginPhoneFragmentInjector.LoginPhoneFragmentSubcomponent.Builder get() {
            return new LoginPhoneFragmentSubcomponentBuilder();
          }
        };
    this.modeChoiceFragmentBuilderProvider =
        new Provider<ModeChoiceFragmentInjector.ModeChoiceFragmentSubcomponent.Builder>() {
          @Override
          public ModeChoiceFragmentInjector.ModeChoiceFragmentSubcomponent.Builder get() {
            return new ModeChoiceFragmentSubcomponentBuilder();
          }
        };
    this.speedModeFragmentBuilderProvider =
        new Provider<SpeedModeFragmentInjector.SpeedModeFragmentSubcomponent.Builder>() {
          @Override
          public SpeedModeFragmentInjector.SpeedModeFragmentSubcomponent.Builder get() {
            return new SpeedModeFragmentSubcomponentBuilder();
          }
        };
    this.speedIngFragmentBuilderProvider =
        new Provider<SpeedIngFragmentInjector.SpeedIngFragmentSubcomponent.Builder>() {
          @Override
          public SpeedIngFragmentInjector.SpeedIngFragmentSubcomponent.Builder get() {
            return new SpeedIngFragmentSubcomponentBuilder();
          }
        };
    this.registeredMailFragmentBuilderProvider =
        new Provider<
            RegisteredMailFragmentInjector.RegisteredMailFragmentSubcomponent.Builder>() {
          @Override
          public RegisteredMailFragmentInjector.RegisteredMailFragmentSubcomponent.Builder
              get() {
            return new RegisteredMailFragmentSubcomponentBuilder();
          }
        };
    this.registeredPhoneFragmentBuilderProvider =
        new Provider<
            RegisteredPhoneFragmentInjector.RegisteredPhoneFragmentSubcomponent.Builder>() {
          @Override
          public RegisteredPhoneFragmentInjector.RegisteredPhoneFragmentSubcomponent.Builder
              get() {
            return new RegisteredPhoneFragmentSubcomponentBuilder();
          }
        };
    this.loginMailFragmentBuilderProvider =
        new Provider<LoginMailFragmentInjector.LoginMailFragmentSubcomponent.Builder>() {
          @Override
          public LoginMailFragmentInjector.LoginMailFragmentSubcomponent.Builder get() {
            return new LoginMailFragmentSubcomponentBuilder();
          }
        };
    this.homePagerFragmentBuilderProvider =
        new Provider<HomePagerFragmentInjector.HomePagerFragmentSubcomponent.Builder>() {
          @Override
          public HomePagerFragmentInjector.HomePagerFragmentSubcomponent.Builder get() {
            return new HomePagerFragmentSubcomponentBuilder();
          }
        };
    this.mallPagerFragmentBuilderProvider =
        new Provider<MallPagerFragmentInjector.MallPagerFragmentSubcomponent.Builder>() {
          @Override
          public MallPagerFragmentInjector.MallPagerFragmentSubcomponent.Builder get() {
            return new MallPagerFragmentSubcomponentBuilder();
          }
        };
    this.memberPagerFragmentBuilderProvider =
        new Provider<
            MemberPagerFragmentInjector.MemberPagerFragmentSubcomponent.Builder>() {
          @Override
          public MemberPagerFragmentInjector.MemberPagerFragmentSubcomponent.Builder get() {
            return new MemberPagerFragmentSubcomponentBuilder();
          }
        };
    this.minePagerFragmentBuilderProvider =
        new Provider<MinePagerFragmentInjector.MinePagerFragmentSubcomponent.Builder>() {
          @Override
          public MinePagerFragmentInjector.MinePagerFragmentSubcomponent.Builder get() {
            return new MinePagerFragmentSubcomponentBuilder();
          }
        };
    // The builder produced here is keyed under CckaFragment.class in the fragment maps and
    // installs app.presenter.HomePresenter.
    this.contentFragmentBuilderProvider =
        new Provider<MainTabFragmentInjector.MainTabFragmentSubcomponent.Builder>() {
          @Override
          public MainTabFragmentInjector.MainTabFragmentSubcomponent.Builder get() {
            return new ContentFragmentSubcomponentBuilder();
          }
        };
    this.bindPhoneFragmentBuilderProvider =
        new Provider<BindPhoneFragmentInjector.BindPhoneFragmentSubcomponent.Builder>() {
          @Override
          public BindPhoneFragmentInjector.BindPhoneFragmentSubcomponent.Builder get() {
            return new BindPhoneFragmentSubcomponentBuilder();
          }
        };
    this.bindMailFragmentBuilderProvider =
        new Provider<BindMailFragmentInjector.BindMailFragmentSubcomponent.Builder>() {
          @Override
          public BindMailFragmentInjector.BindMailFragmentSubcomponent.Builder get() {
            return new BindMailFragmentSubcomponentBuilder();
          }
        };
    this.fuliPagerFragmentBuilderProvider =
        new Provider<FuliPagerFragmentInjector.FuliPagerFragmentSubcomponent.Builder>() {
          @Override
          public FuliPagerFragmentInjector.FuliPagerFragmentSubcomponent.Builder get() {
            return new FuliPagerFragmentSubcomponentBuilder();
          }
        };
    this.gameLibraryFragmentBuilderProvider =
        new Provider<
            GameLibraryFragmentInjector.GameLibraryFragmentSubcomponent.Builder>() {
          @Override
          public GameLibraryFragmentInjector.GameLibraryFragmentSubcomponent.Builder get() {
            return new GameLibraryFragmentSubcomponentBuilder();
          }
        };
    // Module bindings, each wrapped in a caching provider
    this.melvaTecApplicationProvider =
        DoubleCheck.provider(new MelvaTecApplicationFactory(builder.applicationModule));
    // HttpClientConfigFactory produces the Retrofit.Builder. It depends only on networkModule,
    // which build() guarantees is non-null.
    this.interceptorProvider =
        DoubleCheck.provider(new HttpClientConfigFactory(builder.networkModule));
    // Assigned before okHttpClientProvider because OkHttpClientFactory takes this provider as an
    // argument.
    this.okHttpClientBuilderProvider =
        DoubleCheck.provider(new OkHttpClientBuilderFactory(builder.networkModule));
    // On its first get(), this provider builds the client from the factory below and stores it.
    // Later calls return the stored client without touching the builder provider again.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            new OkHttpClientFactory(builder.networkModule, okHttpClientBuilderProvider));
    // Takes two providers assigned just above. Moving this assignment earlier would pass null for
    // one of them.
    this.retrofitProvider =
        DoubleCheck.provider(
            new RetrofitFactory(
                builder.networkModule, interceptorProvider, okHttpClientProvider));
    // Must come after retrofitProvider, which it receives as input.
    this.geeksApisProvider =
        DoubleCheck.provider(new GeeksApisFactory(builder.networkModule, retrofitProvider));
    // Left unwrapped here; the DoubleCheck on the next assignment caches the HttpHelper that
    // HttpHelperFactory returns.
    this.httpHelperImplFactory = HttpHelperImpl_Factory.create(geeksApisProvider);
    // HttpHelper and PreferenceHelper are bound through applicationModule, not networkModule, even
    // though HttpHelper rests on the network chain built above.
    this.httpHelperProvider =
        DoubleCheck.provider(new HttpHelperFactory(builder.applicationModule, httpHelperImplFactory));
    // PreferenceHelperImpl_Factory.create() takes no providers, so this binding does not depend on
    // any network provider.
    this.preferenceHelperProvider =
        DoubleCheck.provider(
            new PreferenceHelperFactory(
                builder.applicationModule, PreferenceHelperImpl_Factory.create()));
    // Assigned last because it consumes httpHelperProvider and preferenceHelperProvider. Example:
    // the first activity injection calls dataManagerProvider.get(), which builds the DataManager;
    // a second injection, even in another activity, gets that same object back.
    this.dataManagerProvider =
        DoubleCheck.provider(
            new DataManagerFactory(
                builder.applicationModule, httpHelperProvider, preferenceHelperProvider));
  }

  /**
   * Builds the activity dispatcher once and stores it on the application. The map inside is fixed
   * at this moment and holds the provider objects that initialize assigned.
   */
  @CanIgnoreReturnValue
  public final MelvaTecApplication injectApplication(MelvaTecApplication instance) {
    // A direct field write. MelvaTecApplication lives in another package, so activityInjector must
    // be public for this line to compile.
    instance.activityInjector = getDispatchingAndroidInjectorOfActivity();
    // Returned for callers that chain calls; inject ignores it.
    return instance;
  }

  /**
   * Each call returns the same cached DataManager, building it on the first call.
   */
  @Override
  public DataManager getDataManager() {
    return dataManagerProvider.get();
  }

  /**
   * Returns the application held by melvaTecApplicationProvider, which is built from
   * applicationModule.
   */
  @Override
  public MelvaTecApplication getContext() {
    return melvaTecApplicationProvider.get();
  }

  /**
   * Collects the two modules. applicationModule is mandatory, while networkModule falls back to a
   * default instance, so a caller supplies it only to use a different NetworkModule.
   */
  public static final class AppComponentBuilder {
    /**
     * Public so initialize can read it from the builder it is given; it stays null until
     * applicationModule(...) is called.
     */
    public AppModule applicationModule;

    /**
     * Null until networkModule(...) is called or build() fills in a default.
     */
    public NetworkModule networkModule;

    /**
     * Private: only AppComponentImpl.builder() creates instances.
     */
    private AppComponentBuilder() {}

    /**
     * Rejects null at once with a NullPointerException, so the missing-module check in build()
     * only fires when this method is never called.
     */
    public AppComponentBuilder applicationModule(AppModule applicationModule) {
      this.applicationModule = Objects.requireNonNull(applicationModule);
      return this;
    }

    /**
     * Same null rule as applicationModule. Calling it again replaces the earlier module, because
     * the builder keeps only the latest value.
     */
    public AppComponentBuilder networkModule(NetworkModule networkModule) {
      this.networkModule = Objects.requireNonNull(networkModule);
      return this;
    }

    /**
     * Example: builder().build() with no modules throws IllegalStateException with AppModule's
     * canonical name followed by must be set. builder().applicationModule(m).build() succeeds and
     * creates a new NetworkModule.
     */
    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default is written into this builder, so a second build() from the same builder reuses
      // that NetworkModule instance.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Each build() makes a new component with its own caches, so two components hold two
      // DataManagers and two OkHttpClients.
      return new AppComponentImpl(this);
    }
  }

  /**
   * Holds the MainActivity given by the activity dispatcher. seedInstance must run before build();
   * build() only checks that it did and then passes itself to the implementation.
   */
  public final class MainActivitySubcomponentBuilder
      extends MainActivityInjector.MainActivitySubcomponent.Builder {
    /**
     * Written only by seedInstance and null until then.
     */
    public MainActivity activity;

    @Override
    public MainActivityInjector.MainActivitySubcomponent build() {
      // Example: build() on a fresh builder throws IllegalStateException with the canonical
      // MainActivity class name followed by must be set.
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * A null argument is rejected here with NullPointerException, so the check in build() only
     * catches a missing call, never a null value.
     */
    @Override
    public void seedInstance(MainActivity arg0) {
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects MainActivity with a fragment dispatcher over all 16 fragment factories and a
   * presenter.HomePresenter.
   */
  public final class MainActivitySubcomponentImpl
      implements MainActivityInjector.MainActivitySubcomponent {
    /**
     * Nothing from the builder is kept; injection works on the instance passed to inject.
     */
    public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    /**
     * Called once per injection, so each MainActivity gets its own dispatcher built over its own
     * copy of the map.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Inside this inner class, this name resolves to the fragment map declared here, not the outer
     * activity map, because the inner declaration shadows it. The values are the outer fragment
     * builder providers, so all activities share the providers but not the map object.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // 16 puts, matching the expected size. The size only presizes the builder, and a duplicate
      // fragment key would throw when build() runs.
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Installs the dispatcher first and the presenter second. Both are direct field writes, so
     * these fields on MainActivity must be public to be set from this package.
     */
    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // Fully qualified because app.presenter also has a HomePresenter, which CckaFragment
      // receives. Every injection builds a new presenter over the one shared DataManager.
      instance.presenter = new presenter.HomePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Entry point used by the dispatcher; the returned instance is discarded.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }
  }

  /**
   * Builder for LoginActivity's injector. It holds the seeded activity until build() turns it into
   * a subcomponent.
   */
  public final class LoginActivitySubcomponentBuilder
      extends LoginActivityInjector.LoginActivitySubcomponent.Builder {
    public LoginActivity activity;

    @Override
    public LoginActivityInjector.LoginActivitySubcomponent build() {
      // A builder whose seedInstance was never called fails here, before any subcomponent exists.
      if (activity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity arg0) {
      // Fails fast on null, so a built subcomponent never starts from a null activity.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects LoginActivity with the shared fragment dispatcher layout and a ThirdLoginPresenter.
   */
  public final class LoginActivitySubcomponentImpl
      implements LoginActivityInjector.LoginActivitySubcomponent {
    public LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new dispatcher for each LoginActivity injection, with nothing carried over between
     * instances.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 entries as every other activity's fragment map, so login fragments can also be
     * injected when hosted elsewhere.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Runs on every LoginActivity injection, so a recreated LoginActivity receives a new
     * dispatcher and a new presenter, not the previous ones.
     */
    @CanIgnoreReturnValue
    public final LoginActivity injectLoginActivity(LoginActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // ThirdLoginPresenter is a separate class from both LoginPresenter classes used elsewhere
      // in this file.
      instance.presenter = new ThirdLoginPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * The dispatcher calls this after build(); the returned instance is discarded.
     */
    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }
  }

  /**
   * Builder for PickerCountryActivity's injector, seeded with one activity.
   */
  public final class PickerCountryActivitySubcomponentBuilder
      extends PickerCountryActivityInjector.PickerCountryActivitySubcomponent.Builder {
    public PickerCountryActivity activity;

    @Override
    public PickerCountryActivityInjector.PickerCountryActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs without a seeded PickerCountryActivity.
        throw new IllegalStateException(
            PickerCountryActivity.class.getCanonicalName() + " must be set");
      }
      return new PickerCountryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PickerCountryActivity arg0) {
      // Stores the activity after rejecting null.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects one PickerCountryActivity, with a fragment dispatcher and an AccountPresenter.
   */
  public final class PickerCountryActivitySubcomponentImpl
      implements PickerCountryActivityInjector.PickerCountryActivitySubcomponent {
    /**
     * The builder is accepted to match the construction call in build(), but no state is copied
     * from it.
     */
    public PickerCountryActivitySubcomponentImpl(
        PickerCountryActivitySubcomponentBuilder builder) {}

    /**
     * A new dispatcher for each injection, over a newly built fragment map.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * The 16 fragment providers, identical to every other activity subcomponent's map.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Every call builds a new dispatcher and a new AccountPresenter from
     * dataManagerProvider.
     */
    @CanIgnoreReturnValue
    public final PickerCountryActivity injectPickerCountryActivity(PickerCountryActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // AccountPresenter is also the presenter class for FaceInvitationActivity; the two screens
      // each get their own instance.
      instance.presenter = new AccountPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Delegates to injectPickerCountryActivity and ignores its return value.
     */
    @Override
    public void inject(PickerCountryActivity arg0) {
      injectPickerCountryActivity(arg0);
    }
  }

  /**
   * Builder for RegisteredActivity's injector.
   */
  public final class RegisteredActivitySubcomponentBuilder
      extends RegisteredActivityInjector.RegisteredActivitySubcomponent.Builder {
    public RegisteredActivity activity;

    @Override
    public RegisteredActivityInjector.RegisteredActivitySubcomponent build() {
      if (activity == null) {
        // Guards build() against a builder whose seedInstance was skipped.
        throw new IllegalStateException(
            RegisteredActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisteredActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisteredActivity arg0) {
      // NullPointerException on null; otherwise the seeded activity is stored.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects RegisteredActivity with a fragment dispatcher and a ProtocolPresenter. The
   * registration fragments it hosts get their own presenters through the dispatcher.
   */
  public final class RegisteredActivitySubcomponentImpl
      implements RegisteredActivityInjector.RegisteredActivitySubcomponent {
    public RegisteredActivitySubcomponentImpl(RegisteredActivitySubcomponentBuilder builder) {}

    /**
     * RegisteredMailFragment and RegisteredPhoneFragment inside this activity are injected through
     * the dispatcher built here.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Includes the RegisteredMailFragment and RegisteredPhoneFragment entries, which is what lets
     * this activity's two registration fragments be injected.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * ProtocolPresenter here comes from the presenter package. It is a different class from
     * app.presenter.RegisterPresenter, which the two registration fragments receive.
     */
    @CanIgnoreReturnValue
    public final RegisteredActivity injectRegisteredActivity(RegisteredActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // A new ProtocolPresenter per injection, sharing the single DataManager.
      instance.presenter = new ProtocolPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for RegisteredActivity.
     */
    @Override
    public void inject(RegisteredActivity arg0) {
      injectRegisteredActivity(arg0);
    }
  }

  /**
   * Builder for AgentWebActivity's injector.
   */
  public final class AgentWebActivitySubcomponentBuilder
      extends AgentWebActivityInjector.AgentWebActivitySubcomponent.Builder {
    public AgentWebActivity activity;

    @Override
    public AgentWebActivityInjector.AgentWebActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no AgentWebActivity was seeded before build().
        throw new IllegalStateException(
            AgentWebActivity.class.getCanonicalName() + " must be set");
      }
      return new AgentWebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgentWebActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects AgentWebActivity with a fragment dispatcher and presenter.PayPresenter.
   */
  public final class AgentWebActivitySubcomponentImpl
      implements AgentWebActivityInjector.AgentWebActivitySubcomponent {
    public AgentWebActivitySubcomponentImpl(AgentWebActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Sets a new fragment dispatcher and a new PayPresenter on each call.
     */
    @CanIgnoreReturnValue
    public final AgentWebActivity injectAgentWebActivity(AgentWebActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // This PayPresenter is the imported presenter.PayPresenter. MemberPagerFragment receives
      // app.presenter.PayPresenter, a different class with the same simple name.
      instance.presenter = new PayPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for AgentWebActivity.
     */
    @Override
    public void inject(AgentWebActivity arg0) {
      injectAgentWebActivity(arg0);
    }
  }

  /**
   * Builder for MinGameAgentWebActivity's injector.
   */
  public final class MinGameAgentWebActivitySubcomponentBuilder
      extends MinGameAgentWebActivityInjector.MinGameAgentWebActivitySubcomponent.Builder {
    public MinGameAgentWebActivity activity;

    @Override
    public MinGameAgentWebActivityInjector.MinGameAgentWebActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs before seedInstance.
        throw new IllegalStateException(
            MinGameAgentWebActivity.class.getCanonicalName() + " must be set");
      }
      return new MinGameAgentWebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MinGameAgentWebActivity arg0) {
      // Stores the non-null activity.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects MinGameAgentWebActivity with a fragment dispatcher and a MiniGamePresenter.
   */
  public final class MinGameAgentWebActivitySubcomponentImpl
      implements MinGameAgentWebActivityInjector.MinGameAgentWebActivitySubcomponent {
    public MinGameAgentWebActivitySubcomponentImpl(
        MinGameAgentWebActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher for each injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Receives MiniGamePresenter, not PayPresenter. The two web activities do not share a
     * presenter type.
     */
    @CanIgnoreReturnValue
    public final MinGameAgentWebActivity injectMinGameAgentWebActivity(
        MinGameAgentWebActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // One new MiniGamePresenter per injection over the shared DataManager.
      instance.presenter = new MiniGamePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for MinGameAgentWebActivity.
     */
    @Override
    public void inject(MinGameAgentWebActivity arg0) {
      injectMinGameAgentWebActivity(arg0);
    }
  }

  /**
   * Builder for SettingActivity's injector.
   */
  public final class SettingActivitySubcomponentBuilder
      extends SettingActivityInjector.SettingActivitySubcomponent.Builder {
    public SettingActivity activity;

    @Override
    public SettingActivityInjector.SettingActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no SettingActivity was seeded.
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects SettingActivity with a fragment dispatcher and an UpdatePresenter.
   */
  public final class SettingActivitySubcomponentImpl
      implements SettingActivityInjector.SettingActivitySubcomponent {
    public SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Includes ModeChoiceFragment, whose own injector installs app.presenter.SettingsPresenter.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * UpdatePresenter from the presenter package. It is a different class from
     * app.presenter.SettingsPresenter, which ModeChoiceFragment receives.
     */
    @CanIgnoreReturnValue
    public final SettingActivity injectSettingActivity(SettingActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // A fresh UpdatePresenter per injection, sharing the component's DataManager.
      instance.presenter = new UpdatePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for SettingActivity.
     */
    @Override
    public void inject(SettingActivity arg0) {
      injectSettingActivity(arg0);
    }
  }

  /**
   * Builder for PersonalCenterActivity's injector.
   */
  public final class PersonalCenterActivitySubcomponentBuilder
      extends PersonalCenterActivityInjector.PersonalCenterActivitySubcomponent.Builder {
    public PersonalCenterActivity activity;

    @Override
    public PersonalCenterActivityInjector.PersonalCenterActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs without a seeded activity.
        throw new IllegalStateException(
            PersonalCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalCenterActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects PersonalCenterActivity with a fragment dispatcher and an AccountPresenter2.
   */
  public final class PersonalCenterActivitySubcomponentImpl
      implements PersonalCenterActivityInjector.PersonalCenterActivitySubcomponent {
    public PersonalCenterActivitySubcomponentImpl(
        PersonalCenterActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Each call replaces both injected fields, so injecting the same activity twice leaves it
     * holding the second dispatcher and presenter.
     */
    @CanIgnoreReturnValue
    public final PersonalCenterActivity injectPersonalCenterActivity(
        PersonalCenterActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // AccountPresenter2 is also installed in NewPersonalCenterActivity and
      // BindMailOrPhoneActivity; a change to that class affects all three screens.
      instance.presenter = new AccountPresenter2(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for PersonalCenterActivity.
     */
    @Override
    public void inject(PersonalCenterActivity arg0) {
      injectPersonalCenterActivity(arg0);
    }
  }

  /**
   * Builder for NewPersonalCenterActivity's injector.
   */
  public final class NewPersonalCenterActivitySubcomponentBuilder
      extends NewPersonalCenterActivityInjector.NewPersonalCenterActivitySubcomponent.Builder {
    public NewPersonalCenterActivity activity;

    @Override
    public NewPersonalCenterActivityInjector.NewPersonalCenterActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no NewPersonalCenterActivity was seeded.
        throw new IllegalStateException(
            NewPersonalCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new NewPersonalCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewPersonalCenterActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects NewPersonalCenterActivity the same way as PersonalCenterActivity: a fragment
   * dispatcher and an AccountPresenter2.
   */
  public final class NewPersonalCenterActivitySubcomponentImpl
      implements NewPersonalCenterActivityInjector.NewPersonalCenterActivitySubcomponent {
    public NewPersonalCenterActivitySubcomponentImpl(
        NewPersonalCenterActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final NewPersonalCenterActivity injectNewPersonalCenterActivity(
        NewPersonalCenterActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // Its own AccountPresenter2 instance, separate from the one PersonalCenterActivity gets, but
      // over the same DataManager.
      instance.presenter = new AccountPresenter2(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for NewPersonalCenterActivity.
     */
    @Override
    public void inject(NewPersonalCenterActivity arg0) {
      injectNewPersonalCenterActivity(arg0);
    }
  }

  /**
   * Builder for PhoneResetActivity's injector.
   */
  public final class PhoneResetActivitySubcomponentBuilder
      extends PhoneResetActivityInjector.PhoneResetActivitySubcomponent.Builder {
    public PhoneResetActivity activity;

    @Override
    public PhoneResetActivityInjector.PhoneResetActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs before seedInstance.
        throw new IllegalStateException(
            PhoneResetActivity.class.getCanonicalName() + " must be set");
      }
      return new PhoneResetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhoneResetActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects PhoneResetActivity with a fragment dispatcher and a PasswordPresenter.
   */
  public final class PhoneResetActivitySubcomponentImpl
      implements PhoneResetActivityInjector.PhoneResetActivitySubcomponent {
    public PhoneResetActivitySubcomponentImpl(PhoneResetActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * PasswordPresenter, from the presenter package, is also the presenter class for
     * MailResetActivity.
     */
    @CanIgnoreReturnValue
    public final PhoneResetActivity injectPhoneResetActivity(PhoneResetActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // New PasswordPresenter per injection over the shared DataManager.
      instance.presenter = new PasswordPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for PhoneResetActivity.
     */
    @Override
    public void inject(PhoneResetActivity arg0) {
      injectPhoneResetActivity(arg0);
    }
  }

  /**
   * Builder for MailResetActivity's injector.
   */
  public final class MailResetActivitySubcomponentBuilder
      extends MailResetActivityInjector.MailResetActivitySubcomponent.Builder {
    public MailResetActivity activity;

    @Override
    public MailResetActivityInjector.MailResetActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no MailResetActivity was seeded.
        throw new IllegalStateException(
            MailResetActivity.class.getCanonicalName() + " must be set");
      }
      return new MailResetActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MailResetActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects MailResetActivity with a fragment dispatcher and a PasswordPresenter, the same
   * presenter class PhoneResetActivity receives.
   */
  public final class MailResetActivitySubcomponentImpl
      implements MailResetActivityInjector.MailResetActivitySubcomponent {
    public MailResetActivitySubcomponentImpl(MailResetActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final MailResetActivity injectMailResetActivity(MailResetActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // Its own PasswordPresenter instance, separate from PhoneResetActivity's.
      instance.presenter = new PasswordPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for MailResetActivity.
     */
    @Override
    public void inject(MailResetActivity arg0) {
      injectMailResetActivity(arg0);
    }
  }

  /**
   * Builder for ChangePwdActivity's injector.
   */
  public final class ChangePwdActivitySubcomponentBuilder
      extends ChangePwdActivityModule.ChangePwdActivitySubcomponent.Builder {
    public ChangePwdActivity activity;

    @Override
    public ChangePwdActivityModule.ChangePwdActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs without a seeded activity.
        throw new IllegalStateException(
            ChangePwdActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePwdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePwdActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects ChangePwdActivity with a fragment dispatcher and a ChangePasswordPresenter.
   */
  public final class ChangePwdActivitySubcomponentImpl
      implements ChangePwdActivityModule.ChangePwdActivitySubcomponent {
    public ChangePwdActivitySubcomponentImpl(ChangePwdActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // ChangePasswordPresenter is a different class from the PasswordPresenter the two reset
      // screens get.
      instance.presenter = new ChangePasswordPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for ChangePwdActivity.
     */
    @Override
    public void inject(ChangePwdActivity arg0) {
      injectChangePwdActivity(arg0);
    }
  }

  /**
   * Builder for RedemptionCodeActivity's injector.
   */
  public final class RedemptionCodeActivitySubcomponentBuilder
      extends RedemptionCodeActivityInjector.RedemptionCodeActivitySubcomponent.Builder {
    public RedemptionCodeActivity activity;

    @Override
    public RedemptionCodeActivityInjector.RedemptionCodeActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no RedemptionCodeActivity was seeded.
        throw new IllegalStateException(
            RedemptionCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new RedemptionCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedemptionCodeActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects RedemptionCodeActivity with a fragment dispatcher and a RedeemCodePresenter.
   */
  public final class RedemptionCodeActivitySubcomponentImpl
      implements RedemptionCodeActivityInjector.RedemptionCodeActivitySubcomponent {
    public RedemptionCodeActivitySubcomponentImpl(
        RedemptionCodeActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Sets a new fragment dispatcher and a new RedeemCodePresenter on each call.
     */
    @CanIgnoreReturnValue
    public final RedemptionCodeActivity injectRedemptionCodeActivity(
        RedemptionCodeActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // The RedeemCodePresenter wraps the shared DataManager; no other screen in this file
      // receives that presenter class.
      instance.presenter = new RedeemCodePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for RedemptionCodeActivity.
     */
    @Override
    public void inject(RedemptionCodeActivity arg0) {
      injectRedemptionCodeActivity(arg0);
    }
  }

  /**
   * Builder for BindMailOrPhoneActivity's injector.
   */
  public final class BindMailOrPhoneActivitySubcomponentBuilder
      extends BindMailOrPhoneActivityModule.BindMailOrPhoneActivitySubcomponent.Builder {
    public BindMailOrPhoneActivity activity;

    @Override
    public BindMailOrPhoneActivityModule.BindMailOrPhoneActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs before seedInstance.
        throw new IllegalStateException(
            BindMailOrPhoneActivity.class.getCanonicalName() + " must be set");
      }
      return new BindMailOrPhoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindMailOrPhoneActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects BindMailOrPhoneActivity with a fragment dispatcher and an AccountPresenter2.
   */
  public final class BindMailOrPhoneActivitySubcomponentImpl
      implements BindMailOrPhoneActivityModule.BindMailOrPhoneActivitySubcomponent {
    public BindMailOrPhoneActivitySubcomponentImpl(
        BindMailOrPhoneActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection. BindMailFragment and BindPhoneFragment inside this activity
     * are injected through it.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Includes BindPhoneFragment and BindMailFragment, whose injectors both install
     * ThirdPartyBindPresenter, a different class from this activity's presenter.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final BindMailOrPhoneActivity injectBindMailOrPhoneActivity(
        BindMailOrPhoneActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // The same presenter class as both personal-center screens, but a separate instance.
      instance.presenter = new AccountPresenter2(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for BindMailOrPhoneActivity.
     */
    @Override
    public void inject(BindMailOrPhoneActivity arg0) {
      injectBindMailOrPhoneActivity(arg0);
    }
  }

  /**
   * Builder for CompleteMaterialActivity's injector.
   */
  public final class CompleteMaterialActivitySubcomponentBuilder
      extends CompleteMaterialActivityModule.CompleteMaterialActivitySubcomponent.Builder {
    public CompleteMaterialActivity activity;

    @Override
    public CompleteMaterialActivityModule.CompleteMaterialActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no CompleteMaterialActivity was seeded.
        throw new IllegalStateException(
            CompleteMaterialActivity.class.getCanonicalName() + " must be set");
      }
      return new CompleteMaterialActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompleteMaterialActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects CompleteMaterialActivity with a fragment dispatcher and presenter.LoginPresenter.
   */
  public final class CompleteMaterialActivitySubcomponentImpl
      implements CompleteMaterialActivityModule.CompleteMaterialActivitySubcomponent {
    public CompleteMaterialActivitySubcomponentImpl(
        CompleteMaterialActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final CompleteMaterialActivity injectCompleteMaterialActivity(
        CompleteMaterialActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // Fully qualified because app.presenter also has a LoginPresenter, which LoginMailFragment
      // and LoginPhoneFragment receive; this activity gets the presenter package's class.
      instance.presenter = new presenter.LoginPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for CompleteMaterialActivity.
     */
    @Override
    public void inject(CompleteMaterialActivity arg0) {
      injectCompleteMaterialActivity(arg0);
    }
  }

  /**
   * Builder for PosterActivity's injector.
   */
  public final class PosterActivitySubcomponentBuilder
      extends PosterActivityInjector.PosterActivitySubcomponent.Builder {
    public PosterActivity activity;

    @Override
    public PosterActivityInjector.PosterActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs without a seeded activity.
        throw new IllegalStateException(PosterActivity.class.getCanonicalName() + " must be set");
      }
      return new PosterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PosterActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects PosterActivity with a fragment dispatcher and a PosterPresenter.
   */
  public final class PosterActivitySubcomponentImpl
      implements PosterActivityInjector.PosterActivitySubcomponent {
    public PosterActivitySubcomponentImpl(PosterActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final PosterActivity injectPosterActivity(PosterActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // A fresh PosterPresenter per injection over the shared DataManager.
      instance.presenter = new PosterPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for PosterActivity.
     */
    @Override
    public void inject(PosterActivity arg0) {
      injectPosterActivity(arg0);
    }
  }

  /**
   * Builder for FaceInvitationActivity's injector.
   */
  public final class FaceInvitationActivitySubcomponentBuilder
      extends FaceInvitationActivityInjector.FaceInvitationActivitySubcomponent.Builder {
    public FaceInvitationActivity activity;

    @Override
    public FaceInvitationActivityInjector.FaceInvitationActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no FaceInvitationActivity was seeded.
        throw new IllegalStateException(
            FaceInvitationActivity.class.getCanonicalName() + " must be set");
      }
      return new FaceInvitationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FaceInvitationActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects FaceInvitationActivity with a fragment dispatcher and an AccountPresenter.
   */
  public final class FaceInvitationActivitySubcomponentImpl
      implements FaceInvitationActivityInjector.FaceInvitationActivitySubcomponent {
    public FaceInvitationActivitySubcomponentImpl(
        FaceInvitationActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final FaceInvitationActivity injectFaceInvitationActivity(
        FaceInvitationActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // The same presenter class PickerCountryActivity receives; a change to AccountPresenter
      // affects both screens.
      instance.presenter = new AccountPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for FaceInvitationActivity.
     */
    @Override
    public void inject(FaceInvitationActivity arg0) {
      injectFaceInvitationActivity(arg0);
    }
  }

  /**
   * Builder for VerificationCodeActivity's injector.
   */
  public final class VerificationCodeActivitySubcomponentBuilder
      extends VerificationCodeActivityModule.VerificationCodeActivitySubcomponent.Builder {
    public VerificationCodeActivity activity;

    @Override
    public VerificationCodeActivityModule.VerificationCodeActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs before seedInstance.
        throw new IllegalStateException(
            VerificationCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new VerificationCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerificationCodeActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects VerificationCodeActivity with a fragment dispatcher and a LoginPresenter2.
   */
  public final class VerificationCodeActivitySubcomponentImpl
      implements VerificationCodeActivityModule.VerificationCodeActivitySubcomponent {
    public VerificationCodeActivitySubcomponentImpl(
        VerificationCodeActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * LoginPresenter2 is also the presenter class for BindChangeVerificationActivity, so
     * a change to it affects both screens.
     */
    @CanIgnoreReturnValue
    public final VerificationCodeActivity injectVerificationCodeActivity(
        VerificationCodeActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // One new LoginPresenter2 per injection over the shared DataManager.
      instance.presenter = new LoginPresenter2(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for VerificationCodeActivity.
     */
    @Override
    public void inject(VerificationCodeActivity arg0) {
      injectVerificationCodeActivity(arg0);
    }
  }

  /**
   * Builder for SetPasswordActivity's injector.
   */
  public final class SetPasswordActivitySubcomponentBuilder
      extends SetPasswordActivityInjector.SetPasswordActivitySubcomponent.Builder {
    public SetPasswordActivity activity;

    @Override
    public SetPasswordActivityInjector.SetPasswordActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no SetPasswordActivity was seeded.
        throw new IllegalStateException(
            SetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new SetPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetPasswordActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects SetPasswordActivity with a fragment dispatcher and an AccountPresenter3.
   */
  public final class SetPasswordActivitySubcomponentImpl
      implements SetPasswordActivityInjector.SetPasswordActivitySubcomponent {
    public SetPasswordActivitySubcomponentImpl(
        SetPasswordActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Sets a new fragment dispatcher and a new AccountPresenter3 on each call.
     */
    @CanIgnoreReturnValue
    public final SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // AccountPresenter3 is a different class from AccountPresenter and AccountPresenter2; no
      // other screen in this file receives it.
      instance.presenter = new AccountPresenter3(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for SetPasswordActivity.
     */
    @Override
    public void inject(SetPasswordActivity arg0) {
      injectSetPasswordActivity(arg0);
    }
  }

  /**
   * Builder for VerifyMessageActivity's injector.
   */
  public final class VerifyMessageActivitySubcomponentBuilder
      extends VerifyMessageActivityModule.VerifyMessageActivitySubcomponent.Builder {
    public VerifyMessageActivity activity;

    @Override
    public VerifyMessageActivityModule.VerifyMessageActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs without a seeded activity.
        throw new IllegalStateException(
            VerifyMessageActivity.class.getCanonicalName() + " must be set");
      }
      return new VerifyMessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VerifyMessageActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects VerifyMessageActivity with a fragment dispatcher and a VerCodePresenter.
   */
  public final class VerifyMessageActivitySubcomponentImpl
      implements VerifyMessageActivityModule.VerifyMessageActivitySubcomponent {
    public VerifyMessageActivitySubcomponentImpl(
        VerifyMessageActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Sets a new fragment dispatcher and a new VerCodePresenter on each call.
     */
    @CanIgnoreReturnValue
    public final VerifyMessageActivity injectVerifyMessageActivity(VerifyMessageActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // VerCodePresenter is a different class from the LoginPresenter2 that the other two
      // verification screens receive.
      instance.presenter = new VerCodePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for VerifyMessageActivity.
     */
    @Override
    public void inject(VerifyMessageActivity arg0) {
      injectVerifyMessageActivity(arg0);
    }
  }

  /**
   * Builder for UploadLogActivity's injector.
   */
  public final class UploadLogActivitySubcomponentBuilder
      extends UploadLogActivityModule.UploadLogActivitySubcomponent.Builder {
    public UploadLogActivity activity;

    @Override
    public UploadLogActivityModule.UploadLogActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no UploadLogActivity was seeded.
        throw new IllegalStateException(
            UploadLogActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadLogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadLogActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects UploadLogActivity with a fragment dispatcher and a LogUploadPresenter.
   */
  public final class UploadLogActivitySubcomponentImpl
      implements UploadLogActivityModule.UploadLogActivitySubcomponent {
    public UploadLogActivitySubcomponentImpl(UploadLogActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Sets a new fragment dispatcher and a new LogUploadPresenter on each call.
     */
    @CanIgnoreReturnValue
    public final UploadLogActivity injectUploadLogActivity(UploadLogActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // LogUploadPresenter comes from the presenter package; SpeedIngFragment receives
      // app.presenter.LineUploadPresenter, a different class.
      instance.presenter = new LogUploadPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for UploadLogActivity.
     */
    @Override
    public void inject(UploadLogActivity arg0) {
      injectUploadLogActivity(arg0);
    }
  }

  /**
   * Builder for IpDetectionActivity's injector.
   */
  public final class IpDetectionActivitySubcomponentBuilder
      extends IpDetectionActivityInjector.IpDetectionActivitySubcomponent.Builder {
    public IpDetectionActivity activity;

    @Override
    public IpDetectionActivityInjector.IpDetectionActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs before seedInstance.
        throw new IllegalStateException(
            IpDetectionActivity.class.getCanonicalName() + " must be set");
      }
      return new IpDetectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IpDetectionActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects IpDetectionActivity with a fragment dispatcher and presenter.IpDetectionPresenter.
   */
  public final class IpDetectionActivitySubcomponentImpl
      implements IpDetectionActivityInjector.IpDetectionActivitySubcomponent {
    public IpDetectionActivitySubcomponentImpl(
        IpDetectionActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final IpDetectionActivity injectIpDetectionActivity(IpDetectionActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // Written with its full package name because no import names IpDetectionPresenter.
      instance.presenter = new presenter.IpDetectionPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for IpDetectionActivity.
     */
    @Override
    public void inject(IpDetectionActivity arg0) {
      injectIpDetectionActivity(arg0);
    }
  }

  /**
   * Builder for RouteSelectionActivity's injector.
   */
  public final class RouteSelectionActivitySubcomponentBuilder
      extends RouteSelectionActivityInjector.RouteSelectionActivitySubcomponent.Builder {
    public RouteSelectionActivity activity;

    @Override
    public RouteSelectionActivityInjector.RouteSelectionActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no RouteSelectionActivity was seeded.
        throw new IllegalStateException(
            RouteSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new RouteSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RouteSelectionActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects RouteSelectionActivity with a fragment dispatcher and a LineSelectPresenter.
   */
  public final class RouteSelectionActivitySubcomponentImpl
      implements RouteSelectionActivityInjector.RouteSelectionActivitySubcomponent {
    public RouteSelectionActivitySubcomponentImpl(
        RouteSelectionActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Sets a new fragment dispatcher and a new LineSelectPresenter on each call.
     */
    @CanIgnoreReturnValue
    public final RouteSelectionActivity injectRouteSelectionActivity(
        RouteSelectionActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // LineSelectPresenter is separate from the LinePresenter that GlobalSelectionActivity gets
      // and from app.presenter.GameLinePresenter for SpeedGameActivity.
      instance.presenter = new LineSelectPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for RouteSelectionActivity.
     */
    @Override
    public void inject(RouteSelectionActivity arg0) {
      injectRouteSelectionActivity(arg0);
    }
  }

  /**
   * Builder for BindChangeVerificationActivity's injector.
   */
  public final class BindChangeVerificationActivitySubcomponentBuilder
      extends BindChangeVerificationActivityModule.BindChangeVerificationActivitySubcomponent
          .Builder {
    public BindChangeVerificationActivity activity;

    @Override
    public BindChangeVerificationActivityModule.BindChangeVerificationActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs without a seeded activity.
        throw new IllegalStateException(
            BindChangeVerificationActivity.class.getCanonicalName() + " must be set");
      }
      return new BindChangeVerificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindChangeVerificationActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects BindChangeVerificationActivity with a fragment dispatcher and a LoginPresenter2.
   */
  public final class BindChangeVerificationActivitySubcomponentImpl
      implements BindChangeVerificationActivityModule
          .BindChangeVerificationActivitySubcomponent {
    public BindChangeVerificationActivitySubcomponentImpl(
        BindChangeVerificationActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Gets its own LoginPresenter2, the same class VerificationCodeActivity uses.
     */
    @CanIgnoreReturnValue
    public final BindChangeVerificationActivity injectBindChangeVerificationActivity(
        BindChangeVerificationActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // Its own LoginPresenter2 instance over the shared DataManager, independent of
      // VerificationCodeActivity's instance.
      instance.presenter = new LoginPresenter2(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for BindChangeVerificationActivity.
     */
    @Override
    public void inject(BindChangeVerificationActivity arg0) {
      injectBindChangeVerificationActivity(arg0);
    }
  }

  /**
   * Builder for SplashActivity's injector. It still enforces a seeded activity even though the
   * resulting subcomponent ignores it.
   */
  public final class SplashActivitySubcomponentBuilder
      extends SplashActivityInjector.SplashActivitySubcomponent.Builder {
    public SplashActivity activity;

    @Override
    public SplashActivityInjector.SplashActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs before seedInstance, as with every other builder.
        throw new IllegalStateException(
            SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Unlike every other activity subcomponent, this one has no fragment map and no dispatcher, so
   * fragments inside SplashActivity have nothing to be injected through here.
   */
  public final class SplashActivitySubcomponentImpl
      implements SplashActivityInjector.SplashActivitySubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    public SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    // SplashActivity has no members to inject
    @Override
    public void inject(SplashActivity arg0) {}
  }

  /**
   * Builder for ChangeUsernameActivity's injector.
   */
  public final class ChangeUsernameActivitySubcomponentBuilder
      extends ChangeUsernameActivityModule.ChangeUsernameActivitySubcomponent.Builder {
    public ChangeUsernameActivity activity;

    @Override
    public ChangeUsernameActivityModule.ChangeUsernameActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no ChangeUsernameActivity was seeded.
        throw new IllegalStateException(
            ChangeUsernameActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangeUsernameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeUsernameActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects ChangeUsernameActivity with a fragment dispatcher and a NicknamePresenter.
   */
  public final class ChangeUsernameActivitySubcomponentImpl
      implements ChangeUsernameActivityModule.ChangeUsernameActivitySubcomponent {
    public ChangeUsernameActivitySubcomponentImpl(
        ChangeUsernameActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final ChangeUsernameActivity injectChangeUsernameActivity(
        ChangeUsernameActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // A fresh NicknamePresenter per injection over the shared DataManager.
      instance.presenter = new NicknamePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for ChangeUsernameActivity.
     */
    @Override
    public void inject(ChangeUsernameActivity arg0) {
      injectChangeUsernameActivity(arg0);
    }
  }

  /**
   * Builder for BindActivity's injector.
   */
  public final class BindActivitySubcomponentBuilder
      extends BindActivityInjector.BindActivitySubcomponent.Builder {
    public BindActivity activity;

    @Override
    public BindActivityInjector.BindActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs without a seeded activity.
        throw new IllegalStateException(BindActivity.class.getCanonicalName() + " must be set");
      }
      return new BindActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects BindActivity with a fragment dispatcher and a SimplePresenter.
   */
  public final class BindActivitySubcomponentImpl
      implements BindActivityInjector.BindActivitySubcomponent {
    public BindActivitySubcomponentImpl(BindActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final BindActivity injectBindActivity(BindActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // SimplePresenter is a different class from the AccountPresenter2 that
      // BindMailOrPhoneActivity gets and the ThirdPartyBindPresenter of the bind fragments.
      instance.presenter = new SimplePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for BindActivity.
     */
    @Override
    public void inject(BindActivity arg0) {
      injectBindActivity(arg0);
    }
  }

  /**
   * Builder for ScanLoginActivity's injector.
   */
  public final class ScanLoginActivitySubcomponentBuilder
      extends ScanLoginActivityInjector.ScanLoginActivitySubcomponent.Builder {
    public ScanLoginActivity activity;

    @Override
    public ScanLoginActivityInjector.ScanLoginActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no ScanLoginActivity was seeded.
        throw new IllegalStateException(
            ScanLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanLoginActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects ScanLoginActivity with a fragment dispatcher and a ScanLoginPresenter.
   */
  public final class ScanLoginActivitySubcomponentImpl
      implements ScanLoginActivityInjector.ScanLoginActivitySubcomponent {
    public ScanLoginActivitySubcomponentImpl(
        ScanLoginActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final ScanLoginActivity injectScanLoginActivity(ScanLoginActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // A fresh ScanLoginPresenter per injection; no other screen in this file receives that
      // class.
      instance.presenter = new ScanLoginPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for ScanLoginActivity.
     */
    @Override
    public void inject(ScanLoginActivity arg0) {
      injectScanLoginActivity(arg0);
    }
  }

  /**
   * Builder for FaceVerifyActivity's injector.
   */
  public final class FaceVerifyActivitySubcomponentBuilder
      extends FaceVerifyActivityInjector.FaceVerifyActivitySubcomponent.Builder {
    public FaceVerifyActivity activity;

    @Override
    public FaceVerifyActivityInjector.FaceVerifyActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs before seedInstance.
        throw new IllegalStateException(
            FaceVerifyActivity.class.getCanonicalName() + " must be set");
      }
      return new FaceVerifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FaceVerifyActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects FaceVerifyActivity with a fragment dispatcher and presenter.FaceVerifyPresenter.
   */
  public final class FaceVerifyActivitySubcomponentImpl
      implements FaceVerifyActivityInjector.FaceVerifyActivitySubcomponent {
    public FaceVerifyActivitySubcomponentImpl(
        FaceVerifyActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final FaceVerifyActivity injectFaceVerifyActivity(FaceVerifyActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // Written with its full package name because no import names FaceVerifyPresenter.
      instance.presenter = new presenter.FaceVerifyPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for FaceVerifyActivity.
     */
    @Override
    public void inject(FaceVerifyActivity arg0) {
      injectFaceVerifyActivity(arg0);
    }
  }

  /**
   * Builder for GlobalSelectionActivity's injector.
   */
  public final class GlobalSelectionActivitySubcomponentBuilder
      extends GlobalSelectionActivityInjector.GlobalSelectionActivitySubcomponent.Builder {
    public GlobalSelectionActivity activity;

    @Override
    public GlobalSelectionActivityInjector.GlobalSelectionActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no GlobalSelectionActivity was seeded.
        throw new IllegalStateException(
            GlobalSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new GlobalSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GlobalSelectionActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects GlobalSelectionActivity with a fragment dispatcher and a LinePresenter.
   */
  public final class GlobalSelectionActivitySubcomponentImpl
      implements GlobalSelectionActivityInjector.GlobalSelectionActivitySubcomponent {
    public GlobalSelectionActivitySubcomponentImpl(
        GlobalSelectionActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Sets a new fragment dispatcher and a new LinePresenter (the global lines') on each call.
     */
    @CanIgnoreReturnValue
    public final GlobalSelectionActivity injectGlobalSelectionActivity(
        GlobalSelectionActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // LinePresenter is a different class from the LineSelectPresenter that
      // RouteSelectionActivity gets.
      instance.presenter = new LinePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for GlobalSelectionActivity.
     */
    @Override
    public void inject(GlobalSelectionActivity arg0) {
      injectGlobalSelectionActivity(arg0);
    }
  }

  /**
   * Builder for the FuliPagerAcitivity injector; its field and seedInstance parameter use that
   * class.
   */
  public final class FuliPagerActivitySubcomponentBuilder
      extends FuliPagerActivityInjector.FuliPagerActivitySubcomponent.Builder {
    public FuliPagerAcitivity activity;

    @Override
    public FuliPagerActivityInjector.FuliPagerActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs without a seeded activity.
        throw new IllegalStateException(
            FuliPagerAcitivity.class.getCanonicalName() + " must be set");
      }
      return new FuliPagerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FuliPagerAcitivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects FuliPagerAcitivity with a fragment dispatcher and app.presenter.UserPresenter.
   */
  public final class FuliPagerActivitySubcomponentImpl
      implements FuliPagerActivityInjector.FuliPagerActivitySubcomponent {
    public FuliPagerActivitySubcomponentImpl(FuliPagerActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection. FuliPagerFragment inside this activity is injected through it
     * with a MenuPresenter.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Includes FuliPagerFragment, whose injector installs MenuPresenter rather than this
     * activity's UserPresenter.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final FuliPagerAcitivity injectFuliPagerAcitivity(FuliPagerAcitivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // UserPresenter is also installed in MallPagerFragment; each gets its own instance over the
      // same DataManager.
      instance.presenter = new UserPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for FuliPagerAcitivity.
     */
    @Override
    public void inject(FuliPagerAcitivity arg0) {
      injectFuliPagerAcitivity(arg0);
    }
  }

  /**
   * Builder for ApplyGameActivity's injector.
   */
  public final class ApplyGameActivitySubcomponentBuilder
      extends ApplyGameActivityInjector.ApplyGameActivitySubcomponent.Builder {
    public ApplyGameActivity activity;

    @Override
    public ApplyGameActivityInjector.ApplyGameActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no ApplyGameActivity was seeded.
        throw new IllegalStateException(
            ApplyGameActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyGameActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects ApplyGameActivity with a fragment dispatcher and a GameLibraryPresenter.
   */
  public final class ApplyGameActivitySubcomponentImpl
      implements ApplyGameActivityInjector.ApplyGameActivitySubcomponent {
    public ApplyGameActivitySubcomponentImpl(
        ApplyGameActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final ApplyGameActivity injectApplyGameActivity(ApplyGameActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // GameLibraryPresenter is also installed in GameLibraryFragment, so a change to that class
      // affects both the activity and the fragment.
      instance.presenter = new GameLibraryPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for ApplyGameActivity.
     */
    @Override
    public void inject(ApplyGameActivity arg0) {
      injectApplyGameActivity(arg0);
    }
  }

  /**
   * Builder for ThemeActivity's injector.
   */
  public final class ThemeActivitySubcomponentBuilder
      extends ThemeActivityModule.ThemeActivitySubcomponent.Builder {
    public ThemeActivity activity;

    @Override
    public ThemeActivityModule.ThemeActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs before seedInstance.
        throw new IllegalStateException(ThemeActivity.class.getCanonicalName() + " must be set");
      }
      return new ThemeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ThemeActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects ThemeActivity with a fragment dispatcher and a WallpaperPresenter2.
   */
  public final class ThemeActivitySubcomponentImpl
      implements ThemeActivityModule.ThemeActivitySubcomponent {
    public ThemeActivitySubcomponentImpl(ThemeActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final ThemeActivity injectThemeActivity(ThemeActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // A fresh WallpaperPresenter2 per injection over the shared DataManager.
      instance.presenter = new WallpaperPresenter2(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for ThemeActivity.
     */
    @Override
    public void inject(ThemeActivity arg0) {
      injectThemeActivity(arg0);
    }
  }

  /**
   * Builder for SpeedGameActivity's injector.
   */
  public final class SpeedGameActivitySubcomponentBuilder
      extends SpeedGameActivityInjector.SpeedGameActivitySubcomponent.Builder {
    public SpeedGameActivity activity;

    @Override
    public SpeedGameActivityInjector.SpeedGameActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when no SpeedGameActivity was seeded.
        throw new IllegalStateException(
            SpeedGameActivity.class.getCanonicalName() + " must be set");
      }
      return new SpeedGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SpeedGameActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects SpeedGameActivity with a fragment dispatcher and app.presenter.GameLinePresenter.
   */
  public final class SpeedGameActivitySubcomponentImpl
      implements SpeedGameActivityInjector.SpeedGameActivitySubcomponent {
    public SpeedGameActivitySubcomponentImpl(SpeedGameActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Includes SpeedModeFragment and SpeedIngFragment, whose injectors install MainPresenter and
     * LineUploadPresenter.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    @CanIgnoreReturnValue
    public final SpeedGameActivity injectSpeedGameActivity(SpeedGameActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // GameLinePresenter comes from app.presenter; no other screen in this file receives it.
      instance.presenter = new GameLinePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for SpeedGameActivity.
     */
    @Override
    public void inject(SpeedGameActivity arg0) {
      injectSpeedGameActivity(arg0);
    }
  }

  /**
   * Builder for AppLibraryActivity's injector.
   */
  public final class AppLibraryActivitySubcomponentBuilder
      extends AppLibraryActivityInjector.AppLibraryActivitySubcomponent.Builder {
    public AppLibraryActivity activity;

    @Override
    public AppLibraryActivityInjector.AppLibraryActivitySubcomponent build() {
      if (activity == null) {
        // Thrown when build() runs without a seeded activity.
        throw new IllegalStateException(AppLibraryActivity.class.getCanonicalName() + " must be set");
      }
      return new AppLibraryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AppLibraryActivity arg0) {
      // Rejects null before storing.
      this.activity = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects AppLibraryActivity with a fragment dispatcher and an AppListPresenter.
   */
  public final class AppLibraryActivitySubcomponentImpl
      implements AppLibraryActivityInjector.AppLibraryActivitySubcomponent {
    public AppLibraryActivitySubcomponentImpl(AppLibraryActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per injection.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      Map map = getMapOfClassOfAndProviderOfFactoryOf();
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(map, ImmutableMap.of());
    }

    /**
     * Same 16 fragment entries as the other activities.
     */
    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(16)
          .put(LoginPhoneFragment.class, (Provider) loginPhoneFragmentBuilderProvider)
          .put(ModeChoiceFragment.class, (Provider) modeChoiceFragmentBuilderProvider)
          .put(SpeedModeFragment.class, (Provider) speedModeFragmentBuilderProvider)
          .put(SpeedIngFragment.class, (Provider) speedIngFragmentBuilderProvider)
          .put(RegisteredMailFragment.class, (Provider) registeredMailFragmentBuilderProvider)
          .put(RegisteredPhoneFragment.class, (Provider) registeredPhoneFragmentBuilderProvider)
          .put(LoginMailFragment.class, (Provider) loginMailFragmentBuilderProvider)
          .put(HomePagerFragment.class, (Provider) homePagerFragmentBuilderProvider)
          .put(MallPagerFragment.class, (Provider) mallPagerFragmentBuilderProvider)
          .put(MemberPagerFragment.class, (Provider) memberPagerFragmentBuilderProvider)
          .put(MinePagerFragment.class, (Provider) minePagerFragmentBuilderProvider)
          .put(CckaFragment.class, (Provider) contentFragmentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentBuilderProvider)
          .put(BindMailFragment.class, (Provider) bindMailFragmentBuilderProvider)
          .put(FuliPagerFragment.class, (Provider) fuliPagerFragmentBuilderProvider)
          .put(GameLibraryFragment.class, (Provider) gameLibraryFragmentBuilderProvider)
          .build();
    }

    /**
     * Replaces the dispatcher and presenter fields on every call.
     */
    @CanIgnoreReturnValue
    public final AppLibraryActivity injectAppLibraryActivity(AppLibraryActivity instance) {
      instance.androidInjector = getDispatchingAndroidInjectorOfFragment();
      // A fresh AppListPresenter per injection over the shared DataManager.
      instance.presenter = new AppListPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for AppLibraryActivity.
     */
    @Override
    public void inject(AppLibraryActivity arg0) {
      injectAppLibraryActivity(arg0);
    }
  }

  /**
   * Fragment builders keep the seeded object in a field named fragment; otherwise they follow the
   * activity builders' seed-then-build rule.
   */
  public final class GameLibraryFragmentSubcomponentBuilder
      extends GameLibraryFragmentInjector.GameLibraryFragmentSubcomponent.Builder {
    public GameLibraryFragment fragment;

    @Override
    public GameLibraryFragmentInjector.GameLibraryFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when build() runs before seedInstance was given a GameLibraryFragment.
        throw new IllegalStateException(GameLibraryFragment.class.getCanonicalName() + " must be set");
      }
      return new GameLibraryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameLibraryFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Fragment subcomponents install only a presenter. The fragment receives no child dispatcher
   * from this injector, unlike the activities above.
   */
  public final class GameLibraryFragmentSubcomponentImpl
      implements GameLibraryFragmentInjector.GameLibraryFragmentSubcomponent {
    public GameLibraryFragmentSubcomponentImpl(
        GameLibraryFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final GameLibraryFragment injectGameLibraryFragment(GameLibraryFragment instance) {
      // Same presenter class as ApplyGameActivity, as a separate instance over the same
      // DataManager.
      instance.presenter = new GameLibraryPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Reached through any activity's fragment dispatcher whose map holds GameLibraryFragment,
     * which every activity subcomponent except Splash's has.
     */
    @Override
    public void inject(GameLibraryFragment arg0) {
      injectGameLibraryFragment(arg0);
    }
  }

  /**
   * Builder for FuliPagerFragment's injector.
   */
  public final class FuliPagerFragmentSubcomponentBuilder
      extends FuliPagerFragmentInjector.FuliPagerFragmentSubcomponent.Builder {
    public FuliPagerFragment fragment;

    @Override
    public FuliPagerFragmentInjector.FuliPagerFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when no FuliPagerFragment was seeded.
        throw new IllegalStateException(FuliPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new FuliPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FuliPagerFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.MenuPresenter and nothing else.
   */
  public final class FuliPagerFragmentSubcomponentImpl
      implements FuliPagerFragmentInjector.FuliPagerFragmentSubcomponent {
    public FuliPagerFragmentSubcomponentImpl(FuliPagerFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final FuliPagerFragment injectFuliPagerFragment(FuliPagerFragment instance) {
      // MenuPresenter differs from the UserPresenter its host FuliPagerAcitivity gets; the two are
      // separate objects over the same DataManager.
      instance.presenter = new MenuPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for FuliPagerFragment.
     */
    @Override
    public void inject(FuliPagerFragment arg0) {
      injectFuliPagerFragment(arg0);
    }
  }

  /**
   * Builder for BindMailFragment's injector.
   */
  public final class BindMailFragmentSubcomponentBuilder
      extends BindMailFragmentInjector.BindMailFragmentSubcomponent.Builder {
    public BindMailFragment fragment;

    @Override
    public BindMailFragmentInjector.BindMailFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when build() runs without a seeded fragment.
        throw new IllegalStateException(BindMailFragment.class.getCanonicalName() + " must be set");
      }
      return new BindMailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindMailFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs a ThirdPartyBindPresenter and nothing else.
   */
  public final class BindMailFragmentSubcomponentImpl
      implements BindMailFragmentInjector.BindMailFragmentSubcomponent {
    public BindMailFragmentSubcomponentImpl(BindMailFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final BindMailFragment injectBindMailFragment(BindMailFragment instance) {
      // Also the presenter class of BindPhoneFragment; each fragment gets its own instance.
      instance.presenter = new ThirdPartyBindPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for BindMailFragment.
     */
    @Override
    public void inject(BindMailFragment arg0) {
      injectBindMailFragment(arg0);
    }
  }

  /**
   * Builder for BindPhoneFragment's injector.
   */
  public final class BindPhoneFragmentSubcomponentBuilder
      extends BindPhoneFragmentInjector.BindPhoneFragmentSubcomponent.Builder {
    public BindPhoneFragment fragment;

    @Override
    public BindPhoneFragmentInjector.BindPhoneFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when no BindPhoneFragment was seeded.
        throw new IllegalStateException(BindPhoneFragment.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindPhoneFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs a ThirdPartyBindPresenter and nothing else, exactly as the BindMailFragment injector
   * does.
   */
  public final class BindPhoneFragmentSubcomponentImpl
      implements BindPhoneFragmentInjector.BindPhoneFragmentSubcomponent {
    public BindPhoneFragmentSubcomponentImpl(BindPhoneFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final BindPhoneFragment injectBindPhoneFragment(BindPhoneFragment instance) {
      // A separate instance from BindMailFragment's, sharing the single DataManager.
      instance.presenter = new ThirdPartyBindPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for BindPhoneFragment.
     */
    @Override
    public void inject(BindPhoneFragment arg0) {
      injectBindPhoneFragment(arg0);
    }
  }

  /**
   * Builder behind contentFragmentBuilderProvider; it seeds a CckaFragment.
   */
  public final class ContentFragmentSubcomponentBuilder
      extends MainTabFragmentInjector.MainTabFragmentSubcomponent.Builder {
    public CckaFragment fragment;

    @Override
    public MainTabFragmentInjector.MainTabFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when build() runs before a CckaFragment was seeded.
        throw new IllegalStateException(CckaFragment.class.getCanonicalName() + " must be set");
      }
      return new ContentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CckaFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Injects CckaFragment with app.presenter.HomePresenter only.
   */
  public final class ContentFragmentSubcomponentImpl
      implements MainTabFragmentInjector.MainTabFragmentSubcomponent {
    public ContentFragmentSubcomponentImpl(ContentFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final CckaFragment injectCckaFragment(CckaFragment instance) {
      // Fully qualified because presenter.HomePresenter also exists and is the one MainActivity
      // receives.
      instance.presenter = new app.presenter.HomePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for CckaFragment.
     */
    @Override
    public void inject(CckaFragment arg0) {
      injectCckaFragment(arg0);
    }
  }

  /**
   * Builder for MinePagerFragment's injector.
   */
  public final class MinePagerFragmentSubcomponentBuilder
      extends MinePagerFragmentInjector.MinePagerFragmentSubcomponent.Builder {
    public MinePagerFragment fragment;

    @Override
    public MinePagerFragmentInjector.MinePagerFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when no MinePagerFragment was seeded.
        throw new IllegalStateException(
            MinePagerFragment.class.getCanonicalName() + " must be set");
      }
      return new MinePagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MinePagerFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.MinePresenter and nothing else.
   */
  public final class MinePagerFragmentSubcomponentImpl
      implements MinePagerFragmentInjector.MinePagerFragmentSubcomponent {
    public MinePagerFragmentSubcomponentImpl(MinePagerFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final MinePagerFragment injectMinePagerFragment(MinePagerFragment instance) {
      // A fresh MinePresenter per injection over the shared DataManager.
      instance.presenter = new MinePresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for MinePagerFragment.
     */
    @Override
    public void inject(MinePagerFragment arg0) {
      injectMinePagerFragment(arg0);
    }
  }

  /**
   * Builder for MemberPagerFragment's injector.
   */
  public final class MemberPagerFragmentSubcomponentBuilder
      extends MemberPagerFragmentInjector.MemberPagerFragmentSubcomponent.Builder {
    public MemberPagerFragment fragment;

    @Override
    public MemberPagerFragmentInjector.MemberPagerFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when build() runs without a seeded fragment.
        throw new IllegalStateException(
            MemberPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new MemberPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemberPagerFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.PayPresenter and nothing else.
   */
  public final class MemberPagerFragmentSubcomponentImpl
      implements MemberPagerFragmentInjector.MemberPagerFragmentSubcomponent {
    public MemberPagerFragmentSubcomponentImpl(MemberPagerFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final MemberPagerFragment injectMemberPagerFragment(MemberPagerFragment instance) {
      // Fully qualified because the imported PayPresenter is presenter.PayPresenter, which
      // AgentWebActivity receives; this is the other class of that name.
      instance.presenter = new app.presenter.PayPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for MemberPagerFragment.
     */
    @Override
    public void inject(MemberPagerFragment arg0) {
      injectMemberPagerFragment(arg0);
    }
  }

  /**
   * Builder for MallPagerFragment's injector.
   */
  public final class MallPagerFragmentSubcomponentBuilder
      extends MallPagerFragmentInjector.MallPagerFragmentSubcomponent.Builder {
    public MallPagerFragment fragment;

    @Override
    public MallPagerFragmentInjector.MallPagerFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when no MallPagerFragment was seeded.
        throw new IllegalStateException(
            MallPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new MallPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MallPagerFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.UserPresenter and nothing else.
   */
  public final class MallPagerFragmentSubcomponentImpl
      implements MallPagerFragmentInjector.MallPagerFragmentSubcomponent {
    public MallPagerFragmentSubcomponentImpl(MallPagerFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final MallPagerFragment injectMallPagerFragment(MallPagerFragment instance) {
      // The same presenter class FuliPagerAcitivity gets, as a separate instance.
      instance.presenter = new UserPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for MallPagerFragment.
     */
    @Override
    public void inject(MallPagerFragment arg0) {
      injectMallPagerFragment(arg0);
    }
  }

  /**
   * Builder for HomePagerFragment's injector.
   */
  public final class HomePagerFragmentSubcomponentBuilder
      extends HomePagerFragmentInjector.HomePagerFragmentSubcomponent.Builder {
    public HomePagerFragment fragment;

    @Override
    public HomePagerFragmentInjector.HomePagerFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when build() runs before seedInstance.
        throw new IllegalStateException(
            HomePagerFragment.class.getCanonicalName() + " must be set");
      }
      return new HomePagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomePagerFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.VipPresenter and nothing else.
   */
  public final class HomePagerFragmentSubcomponentImpl
      implements HomePagerFragmentInjector.HomePagerFragmentSubcomponent {
    public HomePagerFragmentSubcomponentImpl(HomePagerFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final HomePagerFragment injectHomePagerFragment(HomePagerFragment instance) {
      // A fresh VipPresenter per injection; it is not either of the HomePresenter classes used by
      // MainActivity and CckaFragment.
      instance.presenter = new VipPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for HomePagerFragment.
     */
    @Override
    public void inject(HomePagerFragment arg0) {
      injectHomePagerFragment(arg0);
    }
  }

  /**
   * Builder for LoginMailFragment's injector.
   */
  public final class LoginMailFragmentSubcomponentBuilder
      extends LoginMailFragmentInjector.LoginMailFragmentSubcomponent.Builder {
    public LoginMailFragment fragment;

    @Override
    public LoginMailFragmentInjector.LoginMailFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when no LoginMailFragment was seeded.
        throw new IllegalStateException(
            LoginMailFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginMailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginMailFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.LoginPresenter and nothing else.
   */
  public final class LoginMailFragmentSubcomponentImpl
      implements LoginMailFragmentInjector.LoginMailFragmentSubcomponent {
    public LoginMailFragmentSubcomponentImpl(LoginMailFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final LoginMailFragment injectLoginMailFragment(LoginMailFragment instance) {
      // Fully qualified because presenter.LoginPresenter, used by CompleteMaterialActivity, has
      // the same simple name. LoginPhoneFragment gets this same class.
      instance.presenter = new app.presenter.LoginPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for LoginMailFragment.
     */
    @Override
    public void inject(LoginMailFragment arg0) {
      injectLoginMailFragment(arg0);
    }
  }

  /**
   * Builder for RegisteredPhoneFragment's injector.
   */
  public final class RegisteredPhoneFragmentSubcomponentBuilder
      extends RegisteredPhoneFragmentInjector.RegisteredPhoneFragmentSubcomponent.Builder {
    public RegisteredPhoneFragment fragment;

    @Override
    public RegisteredPhoneFragmentInjector.RegisteredPhoneFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when build() runs without a seeded fragment.
        throw new IllegalStateException(
            RegisteredPhoneFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisteredPhoneFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisteredPhoneFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  public final class RegisteredPhoneFragmentSubcomponentImpl
      implements RegisteredPhoneFragmentInjector.RegisteredPhoneFragmentSubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    public RegisteredPhoneFragmentSubcomponentImpl(
        RegisteredPhoneFragmentSubcomponentBuilder builder) {}

    /**
     * RegisterPresenter is also the presenter class for RegisteredMailFragment, and it is not the
     * ProtocolPresenter that RegisteredActivity gets.
     */
    @CanIgnoreReturnValue
    public final RegisteredPhoneFragment injectRegisteredPhoneFragment(
        RegisteredPhoneFragment instance) {
      // A new RegisterPresenter per injection over the shared DataManager.
      instance.presenter = new RegisterPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for RegisteredPhoneFragment.
     */
    @Override
    public void inject(RegisteredPhoneFragment arg0) {
      injectRegisteredPhoneFragment(arg0);
    }
  }

  /**
   * Builder for RegisteredMailFragment's injector.
   */
  public final class RegisteredMailFragmentSubcomponentBuilder
      extends RegisteredMailFragmentInjector.RegisteredMailFragmentSubcomponent.Builder {
    public RegisteredMailFragment fragment;

    @Override
    public RegisteredMailFragmentInjector.RegisteredMailFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when no RegisteredMailFragment was seeded.
        throw new IllegalStateException(
            RegisteredMailFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisteredMailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisteredMailFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.RegisterPresenter and nothing else.
   */
  public final class RegisteredMailFragmentSubcomponentImpl
      implements RegisteredMailFragmentInjector.RegisteredMailFragmentSubcomponent {
    public RegisteredMailFragmentSubcomponentImpl(
        RegisteredMailFragmentSubcomponentBuilder builder) {}

    /**
     * Replaces the presenter field on each call, so reinjection leaves the fragment holding the
     * newest instance.
     */
    @CanIgnoreReturnValue
    public final RegisteredMailFragment injectRegisteredMailFragment(
        RegisteredMailFragment instance) {
      // Separate instance from RegisteredPhoneFragment's, same class.
      instance.presenter = new RegisterPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for RegisteredMailFragment.
     */
    @Override
    public void inject(RegisteredMailFragment arg0) {
      injectRegisteredMailFragment(arg0);
    }
  }

  /**
   * Builder for SpeedIngFragment's injector.
   */
  public final class SpeedIngFragmentSubcomponentBuilder
      extends SpeedIngFragmentInjector.SpeedIngFragmentSubcomponent.Builder {
    public SpeedIngFragment fragment;

    @Override
    public SpeedIngFragmentInjector.SpeedIngFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when build() runs before seedInstance.
        throw new IllegalStateException(
            SpeedIngFragment.class.getCanonicalName() + " must be set");
      }
      return new SpeedIngFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SpeedIngFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.LineUploadPresenter and nothing else.
   */
  public final class SpeedIngFragmentSubcomponentImpl
      implements SpeedIngFragmentInjector.SpeedIngFragmentSubcomponent {
    public SpeedIngFragmentSubcomponentImpl(SpeedIngFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final SpeedIngFragment injectSpeedIngFragment(SpeedIngFragment instance) {
      // A fresh LineUploadPresenter per injection; it is not the LogUploadPresenter that
      // UploadLogActivity receives.
      instance.presenter = new LineUploadPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for SpeedIngFragment.
     */
    @Override
    public void inject(SpeedIngFragment arg0) {
      injectSpeedIngFragment(arg0);
    }
  }

  /**
   * Builder for SpeedModeFragment's injector.
   */
  public final class SpeedModeFragmentSubcomponentBuilder
      extends SpeedModeFragmentInjector.SpeedModeFragmentSubcomponent.Builder {
    public SpeedModeFragment fragment;

    @Override
    public SpeedModeFragmentInjector.SpeedModeFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when no SpeedModeFragment was seeded.
        throw new IllegalStateException(
            SpeedModeFragment.class.getCanonicalName() + " must be set");
      }
      return new SpeedModeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SpeedModeFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.MainPresenter and nothing else.
   */
  public final class SpeedModeFragmentSubcomponentImpl
      implements SpeedModeFragmentInjector.SpeedModeFragmentSubcomponent {
    public SpeedModeFragmentSubcomponentImpl(SpeedModeFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final SpeedModeFragment injectSpeedModeFragment(SpeedModeFragment instance) {
      // MainPresenter is a different class from presenter.HomePresenter, the one MainActivity
      // receives.
      instance.presenter = new MainPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for SpeedModeFragment.
     */
    @Override
    public void inject(SpeedModeFragment arg0) {
      injectSpeedModeFragment(arg0);
    }
  }

  /**
   * Builder for ModeChoiceFragment's injector.
   */
  public final class ModeChoiceFragmentSubcomponentBuilder
      extends ModeChoiceFragmentInjector.ModeChoiceFragmentSubcomponent.Builder {
    public ModeChoiceFragment fragment;

    @Override
    public ModeChoiceFragmentInjector.ModeChoiceFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when build() runs without a seeded fragment.
        throw new IllegalStateException(
            ModeChoiceFragment.class.getCanonicalName() + " must be set");
      }
      return new ModeChoiceFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ModeChoiceFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  public final class ModeChoiceFragmentSubcomponentImpl
      implements ModeChoiceFragmentInjector.ModeChoiceFragmentSubcomponent {
    /**
     * Keeps nothing from the builder.
     */
    public ModeChoiceFragmentSubcomponentImpl(ModeChoiceFragmentSubcomponentBuilder builder) {}

    /**
     * SettingsPresenter from app.presenter, which is not the UpdatePresenter that SettingActivity
     * gets.
     */
    @CanIgnoreReturnValue
    public final ModeChoiceFragment injectModeChoiceFragment(ModeChoiceFragment instance) {
      // A new SettingsPresenter per injection over the shared DataManager.
      instance.presenter = new SettingsPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for ModeChoiceFragment.
     */
    @Override
    public void inject(ModeChoiceFragment arg0) {
      injectModeChoiceFragment(arg0);
    }
  }

  /**
   * Builder for LoginPhoneFragment's injector, the first entry of every activity subcomponent's
   * fragment map.
   */
  public final class LoginPhoneFragmentSubcomponentBuilder
      extends LoginPhoneFragmentInjector.LoginPhoneFragmentSubcomponent.Builder {
    public LoginPhoneFragment fragment;

    @Override
    public LoginPhoneFragmentInjector.LoginPhoneFragmentSubcomponent build() {
      if (fragment == null) {
        // Thrown when no LoginPhoneFragment was seeded.
        throw new IllegalStateException(
            LoginPhoneFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginPhoneFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginPhoneFragment arg0) {
      // Rejects null before storing.
      this.fragment = Objects.requireNonNull(arg0);
    }
  }

  /**
   * Installs app.presenter.LoginPresenter and nothing else.
   */
  public final class LoginPhoneFragmentSubcomponentImpl
      implements LoginPhoneFragmentInjector.LoginPhoneFragmentSubcomponent {
    public LoginPhoneFragmentSubcomponentImpl(LoginPhoneFragmentSubcomponentBuilder builder) {}

    @CanIgnoreReturnValue
    public final LoginPhoneFragment injectLoginPhoneFragment(LoginPhoneFragment instance) {
      // The same class as LoginMailFragment's presenter, as a separate instance; LoginActivity
      // itself gets ThirdLoginPresenter.
      instance.presenter = new app.presenter.LoginPresenter(dataManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher entry point for LoginPhoneFragment.
     */
    @Override
    public void inject(LoginPhoneFragment arg0) {
      injectLoginPhoneFragment(arg0);
    }
  }
}
