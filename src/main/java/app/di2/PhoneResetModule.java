package app.di2;

import dagger.Module;

/**
 * No bindings. This is the module installed for PhoneResetActivity's subcomponent.
 */
@Module
public class PhoneResetModule {
}
