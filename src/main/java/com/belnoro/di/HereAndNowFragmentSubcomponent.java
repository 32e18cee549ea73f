package com.belnoro.di;

import com.belnoro.feature.hereandnow.HereAndNowFragment;

import e.b.b_2;

/**
 * Subcomponent type for HereAndNowFragment, kept apart from the one for HereAndNowActivity.
 */
public interface HereAndNowFragmentSubcomponent extends b_2<HereAndNowFragment> {

    interface Builder extends b_2.a_2<HereAndNowFragment> {
    }
}
