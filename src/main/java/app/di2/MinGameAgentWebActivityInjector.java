/*
 * Registers the subcomponent that injects MinGameAgentWebActivity using MinGameAgentWebModule. It
 * binds the builder into the activity injector map under that class, so dagger.android finds it by
 * class.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.MinGameAgentWebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MinGameAgentWebActivityInjector.MinGameAgentWebActivitySubcomponent.class)
public abstract class MinGameAgentWebActivityInjector {
    /**
     * Holding only an abstract binding, this module is never instantiated.
     */
    private MinGameAgentWebActivityInjector() {	}
    @Subcomponent(modules = MinGameAgentWebModule.class)
    public interface MinGameAgentWebActivitySubcomponent extends AndroidInjector<MinGameAgentWebActivity> {
        /**
         * Each create seeds the activity and builds a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MinGameAgentWebActivity> {	}
    }
    /**
     * Matching is by the exact runtime class of the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(MinGameAgentWebActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindMinGameAgentWebActivity(MinGameAgentWebActivitySubcomponent.Builder builder);
}
