/*
 * Injector for HereAndNowFragment; Builder's inherited create(fragment) returns the
 * AndroidInjector that runs inject(fragment).
 */
package com.belnoro.di;

import com.belnoro.feature.hereandnow.HereAndNowFragment;

import dagger.android.AndroidInjector;

public interface HereAndNowFragmentSubcomponent extends AndroidInjector<HereAndNowFragment> {

    interface Builder extends AndroidInjector.Factory<HereAndNowFragment> {
    }
}
