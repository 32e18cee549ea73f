/*
 * Exposes the dialog fragment's container ViewGroup, read through
 * CartItemDialogProviders.getContainer. MenuAddCartRepositoryFactory takes a ViewGroup of this
 * type as its second input.
 */
package com.belnoro.feature.menuadd;

import android.view.ViewGroup;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuAddViewGroupFactory implements Factory<ViewGroup> {
    private final Provider<CartItemDialogFragment> moduleProvider;

    public MenuAddViewGroupFactory(Provider<CartItemDialogFragment> module) {
        this.moduleProvider = module;
    }

    public static MenuAddViewGroupFactory create(Provider<CartItemDialogFragment> module) {
        return new MenuAddViewGroupFactory(module);
    }

    public static ViewGroup provideInstance(CartItemDialogFragment module) {
        // Unlike the sibling factories, this returns the result without checkNotNullFromProvides,
        // so a null container passes through to callers.
        return CartItemDialogProviders.getContainer(module);
    }

    @Override
    public ViewGroup get() {
        return provideInstance(this.moduleProvider.get());
    }
}
