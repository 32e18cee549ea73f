package com.belnoro.coreui.di;

import com.belnoro.coreui.feature.profile.city.CityFragment;

/**
 * Declares no members of its own; everything comes from dagger.android.AndroidInjector typed on CityFragment.
 */
public interface ProfileSectionComponent extends dagger.android.AndroidInjector<CityFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CityFragment> {
    }
}
