/*
 * Empty Dagger module that adds no bindings wherever it is installed.
 */
package app.di2;

import dagger.Module;

@Module
public class SpareModuleL3 {
}
