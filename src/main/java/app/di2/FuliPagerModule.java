/*
 * Empty Dagger module used by FuliPagerFragment's subcomponents; it adds no bindings.
 */
package app.di2;

import dagger.Module;

@Module
public class FuliPagerModule {
}
