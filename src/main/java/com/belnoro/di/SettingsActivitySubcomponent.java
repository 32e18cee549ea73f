package com.belnoro.di;

import com.belnoro.coreui.feature.menu.settings.SettingsActivity;

import e.b.b_2;

/**
 * Ties the parent interface to SettingsActivity and adds no members.
 */
public interface SettingsActivitySubcomponent extends b_2<SettingsActivity> {

    interface Builder extends b_2.a_2<SettingsActivity> {
    }
}
