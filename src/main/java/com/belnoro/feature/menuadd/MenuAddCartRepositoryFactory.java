/*
 * Builds the MenuAddBinding for the cart item dialog by handing the dialog fragment and a
 * ViewGroup to CartItemDialogProviders.inflateBinding. The static create and provideInstance
 * methods and the instance get() all lead to that one call.
 */
package com.belnoro.feature.menuadd;

import android.view.ViewGroup;

import com.belnoro.binding.MenuAddBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuAddCartRepositoryFactory implements Factory<MenuAddBinding> {
    private final Provider<CartItemDialogFragment> moduleProvider;
    private final Provider<ViewGroup> viewGroupProvider;

    public MenuAddCartRepositoryFactory(Provider<CartItemDialogFragment> module, Provider<ViewGroup> viewGroup) {
        this.moduleProvider = module;
        this.viewGroupProvider = viewGroup;
    }

    public static MenuAddCartRepositoryFactory create(Provider<CartItemDialogFragment> module, Provider<ViewGroup> viewGroup) {
        return new MenuAddCartRepositoryFactory(module, viewGroup);
    }

    /**
     * If inflateBinding returns null, checkNotNullFromProvides throws a NullPointerException, so
     * this factory never hands out a null binding.
     */
    public static MenuAddBinding provideInstance(CartItemDialogFragment module, ViewGroup viewGroup) {
        return Preconditions.checkNotNullFromProvides(CartItemDialogProviders.inflateBinding(module, viewGroup));
    }

    @Override
    public MenuAddBinding get() {
        // Both providers are read on every call, fragment first, and inflateBinding runs again
        // each time, because nothing is cached here.
        return provideInstance(this.moduleProvider.get(), this.viewGroupProvider.get());
    }
}
