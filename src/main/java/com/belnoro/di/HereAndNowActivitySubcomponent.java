package com.belnoro.di;

import com.belnoro.feature.hereandnow.HereAndNowActivity;

import e.b.b_2;

/**
 * Binds the parent interface to HereAndNowActivity and adds no members.
 */
public interface HereAndNowActivitySubcomponent extends b_2<HereAndNowActivity> {

    interface Builder extends b_2.a_2<HereAndNowActivity> {
    }
}
