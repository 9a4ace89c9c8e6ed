/*
 * Dagger module that names the AgentWebActivity subcomponent in its annotation and binds that
 * subcomponent's builder as the injector factory under the activity's class key.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.AgentWebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject AgentWebActivity.
 */
@Module(subcomponents = AgentWebActivityInjector.AgentWebActivitySubcomponent.class)
public abstract class AgentWebActivityInjector {
    /**
     * Dagger only reads the abstract binding and never needs an instance.
     */
    private AgentWebActivityInjector() {	}
    @Subcomponent
    public interface AgentWebActivitySubcomponent extends AndroidInjector<AgentWebActivity> {
        /**
         * The map holds this builder. Because it extends AndroidInjector.Builder, it serves as the
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AgentWebActivity> {	}
    }
    /**
     * This adds one map entry. A second binding under the same class key makes the Dagger graph
     * fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(AgentWebActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindAgentWebActivity(AgentWebActivitySubcomponent.Builder builder);
}
