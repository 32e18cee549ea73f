/*
 * Injector for RegisteredEmailActivity; Builder's inherited create(activity) produces the
 * AndroidInjector that performs inject(activity).
 */
package com.belnoro.di;

import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity;

import dagger.android.AndroidInjector;

public interface RegisteredEmailActivitySubcomponent extends AndroidInjector<RegisteredEmailActivity> {

    interface Builder extends AndroidInjector.Factory<RegisteredEmailActivity> {
    }
}
