/*
 * Injector for CartItemDialogFragment; Builder's inherited create(fragment) yields the
 * AndroidInjector whose inject(fragment) fills it.
 */
package com.belnoro.di;

import com.belnoro.feature.menuadd.CartItemDialogFragment;

import dagger.android.AndroidInjector;

public interface MenuAddSubcomponent extends AndroidInjector<CartItemDialogFragment> {

    interface Builder extends AndroidInjector.Factory<CartItemDialogFragment> {
    }
}
