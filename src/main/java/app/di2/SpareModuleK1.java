/*
 * Empty Dagger module; any component installing it gains no bindings.
 */
package app.di2;

import dagger.Module;

@Module
public class SpareModuleK1 {
}
