package com.belnoro.coreui.di;

import com.belnoro.coreui.auth.injector.LoginFragment;

/**
 * Declares no members of its own; everything comes from dagger.android.AndroidInjector typed on LoginFragment.
 */
public interface RelatedFeatureComponent extends dagger.android.AndroidInjector<LoginFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<LoginFragment> {
    }
}
