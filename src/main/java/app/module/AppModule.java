/*
 * Supplies the root bindings: the application given to the constructor, the HTTP and preference
 * helpers bound to their implementations, and a DataManager built from those two. Each provider is
 * Singleton-scoped, so the component shares one instance of each.
 */
package app.module;

import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.http.HttpHelper;
import com.zx.a2_melvatec.core.http.HttpHelperImpl;
import com.zx.a2_melvatec.core.prefs.PreferenceHelper;
import com.zx.a2_melvatec.core.prefs.PreferenceHelperImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The application's module: the Application itself and the storage bindings that DataManager
 * joins (the HTTP side and the preferences side).
 */
@Module
public class AppModule {
    /**
     * The module must be built with the application before the component, since this field is what
     * provideApplicationContext returns.
     */
    public final MelvaTecApplication application;

    public AppModule(MelvaTecApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public MelvaTecApplication provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    public HttpHelper provideHttpHelper(HttpHelperImpl httpHelperImpl) {
        return httpHelperImpl;
    }

    @Provides
    @Singleton
    public PreferenceHelper providePreferenceHelper(PreferenceHelperImpl preferenceHelperImpl) {
        return preferenceHelperImpl;
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(HttpHelper httpHelper, PreferenceHelper preferenceHelper) {
        // DataManager is made by hand, so it gets its two helpers through the providers above.
        return new DataManager(httpHelper, preferenceHelper);
    }
}
