package com.belnoro.di;

import com.belnoro.feature.reservation.confirmation.ShareBottomSheetFragment;

import e.b.b_2;

/**
 * Despite the name, this targets ShareBottomSheetFragment and adds no members.
 */
public interface ConfirmationSubcomponent extends b_2<ShareBottomSheetFragment> {

    interface Builder extends b_2.a_2<ShareBottomSheetFragment> {
    }
}
