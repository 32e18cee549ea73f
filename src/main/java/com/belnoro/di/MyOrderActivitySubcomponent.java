/*
 * Injector for MyOrderActivity, created by Builder's inherited create(activity) and applied by
 * inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.myorder.MyOrderActivity;

import dagger.android.AndroidInjector;

public interface MyOrderActivitySubcomponent extends AndroidInjector<MyOrderActivity> {

    interface Builder extends AndroidInjector.Factory<MyOrderActivity> {
    }
}
