package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Stand-in for dagger-android-support's HasSupportFragmentInjector (dagger 2.2x), which is built
 * on android.support Fragments; this one takes androidx.fragment.app.Fragment, as the app does.
 * Only the member the app calls. Implemented by a type that injects the fragments it hosts.
 */
public interface HasSupportFragmentInjector {

    /** The injector for the fragments attached to this host. */
    AndroidInjector<Fragment> supportFragmentInjector();
}
