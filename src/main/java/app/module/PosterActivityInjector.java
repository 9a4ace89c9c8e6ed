/*
 * Lets PosterActivity be injected: the subcomponent is added to any component that includes this
 * module, and its builder becomes the factory for that class.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.PosterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject PosterActivity.
 */
@Module(subcomponents = PosterActivityInjector.PosterActivitySubcomponent.class)
public abstract class PosterActivityInjector {
    /**
     * No instances; the module is only declarations.
     */
    private PosterActivityInjector() {	}
    @Subcomponent
    public interface PosterActivitySubcomponent extends AndroidInjector<PosterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PosterActivity> {	}
    }
    /**
     * Exact-class key: a subclass of PosterActivity would find no entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PosterActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindPosterActivity(PosterActivitySubcomponent.Builder builder);
}
