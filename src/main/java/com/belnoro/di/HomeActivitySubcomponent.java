/*
 * Injector for HomeActivity, built by Builder's create(activity) and applied by inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

    interface Builder extends AndroidInjector.Factory<HomeActivity> {
    }
}
