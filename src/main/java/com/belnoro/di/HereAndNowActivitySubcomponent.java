/*
 * Injector for HereAndNowActivity; Builder's inherited create(activity) returns the
 * AndroidInjector that runs inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.hereandnow.HereAndNowActivity;

import dagger.android.AndroidInjector;

public interface HereAndNowActivitySubcomponent extends AndroidInjector<HereAndNowActivity> {

    interface Builder extends AndroidInjector.Factory<HereAndNowActivity> {
    }
}
