package com.belnoro.coreui.di;

import com.belnoro.coreui.feature.profile.genderselect.GenderFragment;

/**
 * Declares no members of its own; everything comes from e.b.b_2 typed on GenderFragment.
 */
public interface ProfileSettingsComponent extends e.b.b_2<GenderFragment> {
    interface Builder extends e.b.b_2.a_2<GenderFragment> {
    }
}
