/*
 * Constructs a CartItemViewBinder with new from a MenuAddViewModel, a CartDialogListener and a
 * MenuAddBinding, each taken from its own provider. The field names repositoryProvider and
 * cartRepositoryProvider hold the listener and the binding.
 */
package com.belnoro.feature.menuadd;

import com.belnoro.binding.MenuAddBinding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuAddPresenterFactory implements Factory<CartItemViewBinder> {
    private final Provider<MenuAddBinding> cartRepositoryProvider;
    private final Provider<CartDialogListener> repositoryProvider;
    private final Provider<MenuAddViewModel> viewModelProvider;

    /**
     * The constructor, create and provideInstance all take the view model, the listener and the
     * binding in that order. The fields are declared in another order, which has no effect because
     * they are assigned by name.
     */
    public MenuAddPresenterFactory(Provider<MenuAddViewModel> viewModel, Provider<CartDialogListener> repository, Provider<MenuAddBinding> cartRepository) {
        this.viewModelProvider = viewModel;
        this.repositoryProvider = repository;
        this.cartRepositoryProvider = cartRepository;
    }

    public static MenuAddPresenterFactory create(Provider<MenuAddViewModel> viewModel, Provider<CartDialogListener> repository, Provider<MenuAddBinding> cartRepository) {
        return new MenuAddPresenterFactory(viewModel, repository, cartRepository);
    }

    /**
     * Unlike the factories that call CartItemDialogProviders, this applies no null check, so the
     * binder's constructor gets exactly what the providers return.
     */
    public static CartItemViewBinder provideInstance(MenuAddViewModel viewModel, CartDialogListener repository, MenuAddBinding cartRepository) {
        return new CartItemViewBinder(viewModel, repository, cartRepository);
    }

    @Override
    public CartItemViewBinder get() {
        // Each call reads all three providers and returns a new CartItemViewBinder.
        return provideInstance(this.viewModelProvider.get(), this.repositoryProvider.get(), this.cartRepositoryProvider.get());
    }
}
