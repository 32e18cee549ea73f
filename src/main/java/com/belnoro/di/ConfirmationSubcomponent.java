/*
 * Injector for ShareBottomSheetFragment: the inherited inject(fragment) fills its injected
 * members, and Builder's create(fragment) returns such an injector.
 */
package com.belnoro.di;

import com.belnoro.feature.reservation.confirmation.ShareBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface ConfirmationSubcomponent extends AndroidInjector<ShareBottomSheetFragment> {

    interface Builder extends AndroidInjector.Factory<ShareBottomSheetFragment> {
    }
}
