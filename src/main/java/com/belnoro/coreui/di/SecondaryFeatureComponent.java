package com.belnoro.coreui.di;

import com.belnoro.coreui.register.RegisterFragment;

/**
 * Declares no members of its own; everything comes from dagger.android.AndroidInjector typed on RegisterFragment.
 */
public interface SecondaryFeatureComponent extends dagger.android.AndroidInjector<RegisterFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<RegisterFragment> {
    }
}
