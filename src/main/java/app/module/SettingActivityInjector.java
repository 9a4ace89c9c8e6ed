/*
 * Connects SettingActivity to dagger-android: including this module adds the subcomponent to the
 * parent and stores its builder as that class's factory.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject SettingActivity.
 */
@Module(subcomponents = SettingActivityInjector.SettingActivitySubcomponent.class)
public abstract class SettingActivityInjector {
    /**
     * No instances; the module only declares bindings.
     */
    private SettingActivityInjector() {	}
    @Subcomponent
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {	}
    }
    /**
     * Without this entry, injecting SettingActivity would fail at runtime for lack of a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindSettingActivity(SettingActivitySubcomponent.Builder builder);
}
