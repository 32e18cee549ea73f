package com.belnoro.di;

import com.belnoro.feature.menuadd.CartItemDialogFragment;

import e.b.b_2;

/**
 * Despite the name, this targets CartItemDialogFragment and declares no members.
 */
public interface MenuAddSubcomponent extends b_2<CartItemDialogFragment> {

    interface Builder extends b_2.a_2<CartItemDialogFragment> {
    }
}
