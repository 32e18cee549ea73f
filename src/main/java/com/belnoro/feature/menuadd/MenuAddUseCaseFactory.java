/*
 * Builds a CartDialogController from four parts: the dialog fragment itself, its MenuAddViewModel,
 * a ShareMenuReloadViewModel and a MenuAddBinding. The create method wires the four providers into
 * a factory, provideInstance does the construction, and get() resolves the providers and passes
 * their values to provideInstance.
 */
package com.belnoro.feature.menuadd;

import com.belnoro.binding.MenuAddBinding;
import com.belnoro.feature.menucart.ShareMenuReloadViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuAddUseCaseFactory implements Factory<CartDialogController> {
    private final Provider<MenuAddBinding> cartRepositoryProvider;
    private final Provider<ShareMenuReloadViewModel> cartViewProvider;
    private final Provider<CartItemDialogFragment> moduleProvider;
    private final Provider<MenuAddViewModel> viewModelProvider;

    /**
     * The constructor, create, provideInstance and the controller constructor all take the
     * arguments in the same order: fragment, view model, share view model, binding. The field
     * named cartRepositoryProvider holds the MenuAddBinding provider, and cartViewProvider holds
     * the ShareMenuReloadViewModel provider.
     */
    public MenuAddUseCaseFactory(Provider<CartItemDialogFragment> module, Provider<MenuAddViewModel> viewModel, Provider<ShareMenuReloadViewModel> cartView, Provider<MenuAddBinding> cartRepository) {
        this.moduleProvider = module;
        this.viewModelProvider = viewModel;
        this.cartViewProvider = cartView;
        this.cartRepositoryProvider = cartRepository;
    }

    public static MenuAddUseCaseFactory create(Provider<CartItemDialogFragment> module, Provider<MenuAddViewModel> viewModel, Provider<ShareMenuReloadViewModel> cartView, Provider<MenuAddBinding> cartRepository) {
        return new MenuAddUseCaseFactory(module, viewModel, cartView, cartRepository);
    }

    public static CartDialogController provideInstance(CartItemDialogFragment module, MenuAddViewModel viewModel, ShareMenuReloadViewModel cartView, MenuAddBinding cartRepository) {
        // The controller is built with new and gets no null check.
        return new CartDialogController(module, viewModel, cartView, cartRepository);
    }

    @Override
    public CartDialogController get() {
        // Every call reads all four providers in argument order and builds a new controller.
        return provideInstance(this.moduleProvider.get(), this.viewModelProvider.get(), this.cartViewProvider.get(), this.cartRepositoryProvider.get());
    }
}
