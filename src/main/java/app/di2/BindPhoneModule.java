/*
 * Empty Dagger module; BindPhoneFragment's subcomponent gets no extra bindings here.
 */
package app.di2;

import dagger.Module;

@Module
public class BindPhoneModule {

}
