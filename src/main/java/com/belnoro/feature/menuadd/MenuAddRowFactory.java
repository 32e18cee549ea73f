/*
 * Derives the CartItemMode from a TakeAwayMenuItemUi instead of from the fragment, by passing the
 * item to CartItemDialogProviders.getMode.
 */
package com.belnoro.feature.menuadd;

import com.belnoro.feature.menucart.TakeAwayMenuItemUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuAddRowFactory implements Factory<CartItemMode> {
    private final Provider<TakeAwayMenuItemUi> itemUiProvider;

    public MenuAddRowFactory(Provider<TakeAwayMenuItemUi> itemUi) {
        this.itemUiProvider = itemUi;
    }

    public static MenuAddRowFactory create(Provider<TakeAwayMenuItemUi> itemUi) {
        return new MenuAddRowFactory(itemUi);
    }

    public static CartItemMode provideInstance(TakeAwayMenuItemUi itemUi) {
        // A null mode from getMode throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CartItemDialogProviders.getMode(itemUi));
    }

    @Override
    public CartItemMode get() {
        // The item provider is read on each call, so the mode follows whatever item it returns.
        return provideInstance(this.itemUiProvider.get());
    }
}
