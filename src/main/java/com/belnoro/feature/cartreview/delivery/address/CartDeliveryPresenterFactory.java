/*
 * Supplies CartDeliveryPresenter. get resolves five providers when it is called: the
 * delivery-partner API, the address API, the user repository, the cart repository and the location
 * services. newInstance passes them in that order to a new presenter. create only wraps the
 * providers, so nothing is looked up until get runs, and each get call builds a separate
 * presenter.
 */
package com.belnoro.feature.cartreview.delivery.address;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.cart.CartDeliveryPartnersApi;
import com.belnoro.core.service.cart.UserAddressesApi;
import com.belnoro.core.service.user.UserRepository;

public final class CartDeliveryPresenterFactory implements dagger.internal.Factory<CartDeliveryPresenter> {
  private final javax.inject.Provider<CartDeliveryPartnersApi> deliveryPartnersProvider;

  private final javax.inject.Provider<UserAddressesApi> userAddressesProvider;

  private final javax.inject.Provider<UserRepository> userProfileProvider;

  private final javax.inject.Provider<CartRepository> resourceProvider;

  /**
   * Yields the BelnoroLocationServices, which is passed to the presenter as the last argument.
   */
  private final javax.inject.Provider<BelnoroLocationServices> sessionStoreProvider;

  public CartDeliveryPresenterFactory(javax.inject.Provider<CartDeliveryPartnersApi> deliveryPartnersProvider,
      javax.inject.Provider<UserAddressesApi> userAddressesProvider,
      javax.inject.Provider<UserRepository> userProfileProvider, javax.inject.Provider<CartRepository> resourceProvider,
      javax.inject.Provider<BelnoroLocationServices> sessionStoreProvider) {
    this.deliveryPartnersProvider = deliveryPartnersProvider;
    this.userAddressesProvider = userAddressesProvider;
    this.userProfileProvider = userProfileProvider;
    this.resourceProvider = resourceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public CartDeliveryPresenter get() {
    // Every dependency is resolved here, before construction. A throw from any provider ends the
    // call before a presenter exists.
    return newInstance(deliveryPartnersProvider.get(), userAddressesProvider.get(), userProfileProvider.get(), resourceProvider.get(), sessionStoreProvider.get());
  }

  public static CartDeliveryPresenterFactory create(
      javax.inject.Provider<CartDeliveryPartnersApi> deliveryPartnersProvider,
      javax.inject.Provider<UserAddressesApi> userAddressesProvider,
      javax.inject.Provider<UserRepository> userProfileProvider, javax.inject.Provider<CartRepository> resourceProvider,
      javax.inject.Provider<BelnoroLocationServices> sessionStoreProvider) {
    return new CartDeliveryPresenterFactory(deliveryPartnersProvider, userAddressesProvider, userProfileProvider, resourceProvider, sessionStoreProvider);
  }

  /**
   * Can be used without a factory instance. The five arguments must keep the order of the
   * presenter constructor.
   */
  public static CartDeliveryPresenter newInstance(CartDeliveryPartnersApi deliveryPartnersService,
      UserAddressesApi userAddressService, UserRepository userService, CartRepository cartService,
      BelnoroLocationServices locationService) {
    return new CartDeliveryPresenter(deliveryPartnersService, userAddressService, userService, cartService, locationService);
  }
}
