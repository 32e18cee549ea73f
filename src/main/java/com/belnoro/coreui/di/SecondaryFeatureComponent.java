package com.belnoro.coreui.di;

import com.belnoro.coreui.register.RegisterFragment;

/**
 * Declares no members of its own; everything comes from e.b.b_2 typed on RegisterFragment.
 */
public interface SecondaryFeatureComponent extends e.b.b_2<RegisterFragment> {
    interface Builder extends e.b.b_2.a_2<RegisterFragment> {
    }
}
