/*
 * Produces the MenuAddViewModel by passing seven dependencies to
 * CartItemDialogProviders.createViewModel: the dialog fragment, a CartItemMode, a MenuCartTracker,
 * the restaurant detail, the interaction source, the menu item and a CartItemRepository. Other
 * factories in this package produce values of several of these types, such as CartItemMode,
 * MenuCartTracker and TakeawayRestaurantDetail.
 */
package com.belnoro.feature.menuadd;

import com.belnoro.feature.cartreview.TakeawayRestaurantDetail;
import com.belnoro.feature.menucart.MenuCartTracker;
import com.belnoro.feature.menucart.TakeAwayMenuItemUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuAddViewModelFactory implements Factory<MenuAddViewModel> {
    private final Provider<MenuCartTracker> cartViewProvider;
    private final Provider<CartItemInteractionSource> interactionSourceProvider;
    private final Provider<CartItemDialogFragment> moduleProvider;
    private final Provider<TakeAwayMenuItemUi> itemUiProvider;
    private final Provider<CartItemMode> rowProvider;
    private final Provider<CartItemRepository> settingsProvider;
    private final Provider<TakeawayRestaurantDetail> restaurantDetailProvider;

    /**
     * The constructor, create and provideInstance take the seven values in one order, with the
     * fragment first and the repository last. The fields are declared in another order, and some
     * of their names (cartView, row, settings) differ from their types, so match them by type when
     * editing.
     */
    public MenuAddViewModelFactory(Provider<CartItemDialogFragment> module, Provider<CartItemMode> row, Provider<MenuCartTracker> cartView, Provider<TakeawayRestaurantDetail> restaurantDetail, Provider<CartItemInteractionSource> interactionSource, Provider<TakeAwayMenuItemUi> itemUi, Provider<CartItemRepository> settings) {
        this.moduleProvider = module;
        this.rowProvider = row;
        this.cartViewProvider = cartView;
        this.restaurantDetailProvider = restaurantDetail;
        this.interactionSourceProvider = interactionSource;
        this.itemUiProvider = itemUi;
        this.settingsProvider = settings;
    }

    public static MenuAddViewModelFactory create(Provider<CartItemDialogFragment> module, Provider<CartItemMode> row, Provider<MenuCartTracker> cartView, Provider<TakeawayRestaurantDetail> restaurantDetail, Provider<CartItemInteractionSource> interactionSource, Provider<TakeAwayMenuItemUi> itemUi, Provider<CartItemRepository> settings) {
        return new MenuAddViewModelFactory(module, row, cartView, restaurantDetail, interactionSource, itemUi, settings);
    }

    public static MenuAddViewModel provideInstance(CartItemDialogFragment module, CartItemMode row, MenuCartTracker cartView, TakeawayRestaurantDetail restaurantDetail, CartItemInteractionSource interactionSource, TakeAwayMenuItemUi itemUi, CartItemRepository settings) {
        // The result of createViewModel is checked with checkNotNullFromProvides, so a null view
        // model stops construction with a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(CartItemDialogProviders.createViewModel(module, row, cartView, restaurantDetail, interactionSource, itemUi, settings));
    }

    @Override
    public MenuAddViewModel get() {
        // One get() reads each of the seven providers once, in argument order, and calls
        // createViewModel again. This factory keeps no instance, so any reuse of a view model
        // across calls is up to createViewModel or to the code around this factory.
        return provideInstance(this.moduleProvider.get(), this.rowProvider.get(), this.cartViewProvider.get(), this.restaurantDetailProvider.get(), this.interactionSourceProvider.get(), this.itemUiProvider.get(), this.settingsProvider.get());
    }
}
