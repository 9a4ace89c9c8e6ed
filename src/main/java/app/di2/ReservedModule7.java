/*
 * Empty Dagger module that adds no bindings where it is installed.
 */
package app.di2;

import dagger.Module;

@Module
public class ReservedModule7 {}
