/*
 * Empty Dagger module, so SpeedIngFragment's generated subcomponent gets no bindings.
 */
package app.di2;

import dagger.Module;

@Module
public class SpeedIngModule {
}
