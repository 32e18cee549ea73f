package com.belnoro.coreui.di;

import com.belnoro.coreui.auth.injector.LoginFragment;

/**
 * Declares no members of its own; everything comes from e.b.b_2 typed on LoginFragment.
 */
public interface RelatedFeatureComponent extends e.b.b_2<LoginFragment> {
    interface Builder extends e.b.b_2.a_2<LoginFragment> {
    }
}
