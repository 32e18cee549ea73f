/*
 * Supplies the TakeawayRestaurantDetail that CartItemDialogProviders.getRestaurant reads from the
 * dialog fragment, asking the fragment provider again on every get().
 */
package com.belnoro.feature.menuadd;

import com.belnoro.feature.cartreview.TakeawayRestaurantDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuAddRestaurantDetailFactory implements Factory<TakeawayRestaurantDetail> {
    private final Provider<CartItemDialogFragment> moduleProvider;

    public MenuAddRestaurantDetailFactory(Provider<CartItemDialogFragment> module) {
        this.moduleProvider = module;
    }

    public static MenuAddRestaurantDetailFactory create(Provider<CartItemDialogFragment> module) {
        return new MenuAddRestaurantDetailFactory(module);
    }

    public static TakeawayRestaurantDetail provideInstance(CartItemDialogFragment module) {
        // If getRestaurant returns null, checkNotNullFromProvides throws a NullPointerException,
        // so no null detail reaches the classes that depend on it.
        return Preconditions.checkNotNullFromProvides(CartItemDialogProviders.getRestaurant(module));
    }

    @Override
    public TakeawayRestaurantDetail get() {
        // The lookup runs on every call, because this factory keeps no instance.
        return provideInstance(this.moduleProvider.get());
    }
}
