package com.zx.a2_melvatec.app;

import com.zx.a2_melvatec.core.DataManager;

/**
 * The application's Dagger component: what the rest of the app takes from it.
 */
public interface AppComponent {

    void inject(MelvaTecApplication melvaTecApplication);

    DataManager getDataManager();

    MelvaTecApplication getContext();
}
