/*
 * Stores providers, not built objects, in the fragment's binder and binding fields, so each later
 * get() on those fields fetches or builds the value.
 */
package com.belnoro.feature.menuadd;

import com.belnoro.binding.MenuAddBinding;

import javax.inject.Provider;

public final class MenuAddMembersInjector {
    public static void injectPresenter(CartItemDialogFragment instance, Provider<CartItemViewBinder> provider) {
        instance.binder = provider;
    }

    public static void injectCartRepository(CartItemDialogFragment instance, Provider<MenuAddBinding> provider) {
        instance.binding = provider;
    }
}
