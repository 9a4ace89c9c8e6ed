/*
 * Empty Dagger module; MallPagerFragment's subcomponents gain no bindings here.
 */
package app.di2;

import dagger.Module;

@Module
public class MallPagerModule {

}
