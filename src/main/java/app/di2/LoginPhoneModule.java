/*
 * Empty Dagger module; LoginPhoneFragment's subcomponent gets no bindings from it.
 */
package app.di2;

import dagger.Module;

@Module
public class LoginPhoneModule {

}
