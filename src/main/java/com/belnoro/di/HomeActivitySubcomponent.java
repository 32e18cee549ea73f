package com.belnoro.di;

import com.belnoro.feature.home.HomeActivity;

import e.b.b_2;

/**
 * Binds the parent interface to HomeActivity with no members of its own.
 */
public interface HomeActivitySubcomponent extends b_2<HomeActivity> {

    interface Builder extends b_2.a_2<HomeActivity> {
    }
}
