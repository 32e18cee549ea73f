/*
 * Injector for SettingsActivity; Builder's inherited create(activity) returns the AndroidInjector
 * that runs inject(activity).
 */
package com.belnoro.di;

import com.belnoro.coreui.feature.menu.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

    interface Builder extends AndroidInjector.Factory<SettingsActivity> {
    }
}
