/*
 * Supplies the CartItemInteractionSource that CartItemDialogProviders.getSource takes from the
 * dialog fragment, reading the fragment provider on each get().
 */
package com.belnoro.feature.menuadd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuAddInteractionSourceFactory implements Factory<CartItemInteractionSource> {
    private final Provider<CartItemDialogFragment> moduleProvider;

    public MenuAddInteractionSourceFactory(Provider<CartItemDialogFragment> module) {
        this.moduleProvider = module;
    }

    public static MenuAddInteractionSourceFactory create(Provider<CartItemDialogFragment> module) {
        return new MenuAddInteractionSourceFactory(module);
    }

    public static CartItemInteractionSource provideInstance(CartItemDialogFragment module) {
        // A null from getSource makes checkNotNullFromProvides throw a NullPointerException, so
        // callers never see a null source.
        return Preconditions.checkNotNullFromProvides(CartItemDialogProviders.getSource(module));
    }

    @Override
    public CartItemInteractionSource get() {
        // Every call repeats the lookup; nothing is stored.
        return provideInstance(this.moduleProvider.get());
    }
}
