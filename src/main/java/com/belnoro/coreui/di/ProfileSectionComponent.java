package com.belnoro.coreui.di;

import com.belnoro.coreui.feature.profile.city.CityFragment;

/**
 * Declares no members of its own; everything comes from e.b.b_2 typed on CityFragment.
 */
public interface ProfileSectionComponent extends e.b.b_2<CityFragment> {
    interface Builder extends e.b.b_2.a_2<CityFragment> {
    }
}
