/*
 * Creates a TakeawayCartRepository with new by combining a shared CartRepository with a
 * TakeawayRestaurantDetail. The CartRepository provider is stored under the name
 * commonConfigProvider.
 */
package com.belnoro.feature.menuadd;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuAddStateFactory implements Factory<TakeawayCartRepository> {
    private final Provider<CartRepository> commonConfigProvider;
    private final Provider<TakeawayRestaurantDetail> restaurantDetailProvider;

    public MenuAddStateFactory(Provider<CartRepository> commonConfig, Provider<TakeawayRestaurantDetail> restaurantDetail) {
        this.commonConfigProvider = commonConfig;
        this.restaurantDetailProvider = restaurantDetail;
    }

    public static MenuAddStateFactory create(Provider<CartRepository> commonConfig, Provider<TakeawayRestaurantDetail> restaurantDetail) {
        return new MenuAddStateFactory(commonConfig, restaurantDetail);
    }

    /**
     * The object is built directly rather than through CartItemDialogProviders, so neither
     * argument nor result is null-checked here.
     */
    public static TakeawayCartRepository provideInstance(CartRepository commonConfig, TakeawayRestaurantDetail restaurantDetail) {
        return new TakeawayCartRepository(commonConfig, restaurantDetail);
    }

    @Override
    public TakeawayCartRepository get() {
        // Every call reads both providers and returns a new repository; this factory holds no
        // instance of its own.
        return provideInstance(this.commonConfigProvider.get(), this.restaurantDetailProvider.get());
    }
}
