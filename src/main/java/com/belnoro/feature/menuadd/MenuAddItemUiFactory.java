/*
 * Supplies the TakeAwayMenuItemUi that CartItemDialogProviders.getItem reads from the dialog
 * fragment, getting the fragment again from its provider on each call.
 */
package com.belnoro.feature.menuadd;

import com.belnoro.feature.menucart.TakeAwayMenuItemUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuAddItemUiFactory implements Factory<TakeAwayMenuItemUi> {
    private final Provider<CartItemDialogFragment> moduleProvider;

    public MenuAddItemUiFactory(Provider<CartItemDialogFragment> module) {
        this.moduleProvider = module;
    }

    public static MenuAddItemUiFactory create(Provider<CartItemDialogFragment> module) {
        return new MenuAddItemUiFactory(module);
    }

    public static TakeAwayMenuItemUi provideInstance(CartItemDialogFragment module) {
        // A null item from getItem causes a NullPointerException here rather than being injected.
        return Preconditions.checkNotNullFromProvides(CartItemDialogProviders.getItem(module));
    }

    @Override
    public TakeAwayMenuItemUi get() {
        // Nothing is cached, so each call repeats the lookup.
        return provideInstance(this.moduleProvider.get());
    }
}
