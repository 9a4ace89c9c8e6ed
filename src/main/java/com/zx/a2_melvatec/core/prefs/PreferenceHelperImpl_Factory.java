/*
 * Supplies PreferenceHelperImpl instances through Dagger's Factory interface; the shared INSTANCE
 * holds no state, and get(), like both static helpers, constructs a new PreferenceHelperImpl on
 * every call rather than reusing one.
 */
package com.zx.a2_melvatec.core.prefs;

import dagger.internal.Factory;

public final class PreferenceHelperImpl_Factory implements Factory<PreferenceHelperImpl> {
  private static final PreferenceHelperImpl_Factory INSTANCE = new PreferenceHelperImpl_Factory();

  public static PreferenceHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static PreferenceHelperImpl newPreferenceHelperImpl() {
    return new PreferenceHelperImpl();
  }

  public static PreferenceHelperImpl provideInstance() {
    return new PreferenceHelperImpl();
  }

  @Override
  public PreferenceHelperImpl get() {
    return provideInstance();
  }
}
