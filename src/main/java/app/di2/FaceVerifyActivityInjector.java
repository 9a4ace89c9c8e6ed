/*
 * Declares the subcomponent that injects FaceVerifyActivity with FaceVerifyModule and binds its
 * builder into the activity factory map keyed by FaceVerifyActivity.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.FaceVerifyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaceVerifyActivityInjector.FaceVerifyActivitySubcomponent.class)
public abstract class FaceVerifyActivityInjector {
    private FaceVerifyActivityInjector() {	}
    @Subcomponent(modules = FaceVerifyModule.class)
    public interface FaceVerifyActivitySubcomponent extends AndroidInjector<FaceVerifyActivity> {
        /**
         * Each create call seeds one activity and builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FaceVerifyActivity> {	}
    }
    /**
     * Lookup uses the activity's runtime class, so an instance of a subclass would not match this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(FaceVerifyActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindFaceVerifyActivity(FaceVerifyActivitySubcomponent.Builder builder);
}
