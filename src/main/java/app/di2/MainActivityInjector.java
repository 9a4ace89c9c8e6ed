/*
 * Declares the subcomponent that injects MainActivity with MainModule and binds its builder into
 * the activity factory map keyed by MainActivity.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityInjector.MainActivitySubcomponent.class)
public abstract class MainActivityInjector {
    private MainActivityInjector() {	}
    @Subcomponent(modules = MainModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * create seeds the activity and builds a new subcomponent each time.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {	}
    }
    /**
     * Lookup is by runtime class, so only MainActivity itself matches.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindMainActivity(MainActivitySubcomponent.Builder builder);
}
