/*
 * Supplies the ShareMenuReloadViewModel that CartItemDialogProviders.getMenuViewModel reads from
 * the dialog fragment, fetching the fragment from its provider on each get().
 */
package com.belnoro.feature.menuadd;

import com.belnoro.feature.menucart.ShareMenuReloadViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuAddCartViewFactory implements Factory<ShareMenuReloadViewModel> {
    private final Provider<CartItemDialogFragment> moduleProvider;

    public MenuAddCartViewFactory(Provider<CartItemDialogFragment> module) {
        this.moduleProvider = module;
    }

    public static MenuAddCartViewFactory create(Provider<CartItemDialogFragment> module) {
        return new MenuAddCartViewFactory(module);
    }

    public static ShareMenuReloadViewModel provideInstance(CartItemDialogFragment module) {
        // If getMenuViewModel returns null, this throws a NullPointerException instead of
        // injecting the null.
        return Preconditions.checkNotNullFromProvides(CartItemDialogProviders.getMenuViewModel(module));
    }

    @Override
    public ShareMenuReloadViewModel get() {
        // No result is kept, so repeated calls repeat the lookup.
        return provideInstance(this.moduleProvider.get());
    }
}
