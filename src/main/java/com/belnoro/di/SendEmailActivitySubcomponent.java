/*
 * Injector for SendEmailActivity; Builder's inherited create(activity) returns the AndroidInjector
 * that runs inject(activity).
 */
package com.belnoro.di;

import com.belnoro.market.feature.dealactivation.sendemail.SendEmailActivity;

import dagger.android.AndroidInjector;

public interface SendEmailActivitySubcomponent extends AndroidInjector<SendEmailActivity> {

    interface Builder extends AndroidInjector.Factory<SendEmailActivity> {
    }
}
