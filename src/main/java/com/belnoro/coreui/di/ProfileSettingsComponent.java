package com.belnoro.coreui.di;

import com.belnoro.coreui.feature.profile.genderselect.GenderFragment;

/**
 * Declares no members of its own; everything comes from dagger.android.AndroidInjector typed on GenderFragment.
 */
public interface ProfileSettingsComponent extends dagger.android.AndroidInjector<GenderFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<GenderFragment> {
    }
}
