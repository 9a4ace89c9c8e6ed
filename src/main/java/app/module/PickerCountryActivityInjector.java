/*
 * Connects PickerCountryActivity to dagger-android: a parent component including this module gets
 * the subcomponent, whose builder is entered into the activity factory map under that class.
 */
package app.module;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.PickerCountryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Subcomponent and map entry that let AndroidInjection inject PickerCountryActivity.
 */
@Module(subcomponents = PickerCountryActivityInjector.PickerCountryActivitySubcomponent.class)
public abstract class PickerCountryActivityInjector {
    /**
     * Dagger only reads the abstract members, so no instance is needed.
     */
    private PickerCountryActivityInjector() {	}
    @Subcomponent
    public interface PickerCountryActivitySubcomponent extends AndroidInjector<PickerCountryActivity> {
        /**
         * AndroidInjector.Builder seeds the activity before building, so the subcomponent can
         * inject its members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PickerCountryActivity> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(PickerCountryActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindPickerCountryActivity(PickerCountryActivitySubcomponent.Builder builder);
}
