package com.belnoro.coreui.di;

import com.belnoro.coreui.feature.profile.ProfileActivity;

/**
 * Declares no members of its own; everything comes from e.b.b_2 typed on ProfileActivity.
 */
public interface ProfileActivityComponent extends e.b.b_2<ProfileActivity> {
    interface Builder extends e.b.b_2.a_2<ProfileActivity> {
    }
}
