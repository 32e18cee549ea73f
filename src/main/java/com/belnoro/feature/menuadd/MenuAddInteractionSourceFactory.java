package com.belnoro.feature.menuadd;

import e.c.Factory;
import e.c.Preconditions;
import g.a.Provider;

/**
 * Supplies the CartItemInteractionSource obtained from the dialog fragment through
 * CartItemDialogProviders on each call.
 */
public final class MenuAddInteractionSourceFactory implements Factory<CartItemInteractionSource> {
    private final Provider<CartItemDialogFragment> moduleProvider;

    public MenuAddInteractionSourceFactory(Provider<CartItemDialogFragment> module) {
        this.moduleProvider = module;
    }

    public static MenuAddInteractionSourceFactory create(Provider<CartItemDialogFragment> module) {
        return new MenuAddInteractionSourceFactory(module);
    }

    public static CartItemInteractionSource provideInstance(CartItemDialogFragment module) {
        return Preconditions.f(CartItemDialogProviders.getSource(module));
    }

    @Override
    public CartItemInteractionSource get() {
        return provideInstance(this.moduleProvider.get());
    }
}
