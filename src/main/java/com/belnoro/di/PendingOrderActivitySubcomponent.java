/*
 * Injector for PendingOrderActivity; Builder's inherited create(activity) returns the
 * AndroidInjector that runs inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.pendingorder.PendingOrderActivity;

import dagger.android.AndroidInjector;

public interface PendingOrderActivitySubcomponent extends AndroidInjector<PendingOrderActivity> {

    interface Builder extends AndroidInjector.Factory<PendingOrderActivity> {
    }
}
