package com.belnoro.coreui.di;

import com.belnoro.coreui.feature.profile.ProfileActivity;

/**
 * Declares no members of its own; everything comes from dagger.android.AndroidInjector typed on ProfileActivity.
 */
public interface ProfileActivityComponent extends dagger.android.AndroidInjector<ProfileActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ProfileActivity> {
    }
}
