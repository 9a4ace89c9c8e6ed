/*
 * Creates a Dagger subcomponent for FaceInvitationActivity and enters its builder in the activity
 * injector map under that class, where dagger.android finds it when the activity is injected.
 */
package app.di2;

import android.app.Activity;

import com.zx.a2_melvatec.ui.main.activity.FaceInvitationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaceInvitationActivityInjector.FaceInvitationActivitySubcomponent.class)
public abstract class FaceInvitationActivityInjector {
    /**
     * Only an abstract binding lives here, so Dagger never instantiates this module.
     */
    private FaceInvitationActivityInjector() {	}
    @Subcomponent(modules = FaceInvitationModule.class)
    public interface FaceInvitationActivitySubcomponent extends AndroidInjector<FaceInvitationActivity> {
        /**
         * Each create call seeds one activity and builds a new subcomponent for it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FaceInvitationActivity> {	}
    }
    @Binds
    @IntoMap
    @ClassKey(FaceInvitationActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindFaceInvitationActivity(FaceInvitationActivitySubcomponent.Builder builder);
}
