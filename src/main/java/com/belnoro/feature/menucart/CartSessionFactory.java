/*
 * Creates MenuCartNavigatorImpl instances from the menu activity and the takeaway restaurant
 * detail. get() resolves both providers and passes them to newInstance, which calls the
 * MenuCartNavigatorImpl constructor with the activity first and the detail second.
 */
package com.belnoro.feature.menucart;

import com.belnoro.feature.cartreview.TakeawayRestaurantDetail;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartSessionFactory implements Factory<MenuCartNavigatorImpl> {
  private final Provider<TakeAwayMenuActivity> activityProvider;

  private final Provider<TakeawayRestaurantDetail> detailProvider;

  public CartSessionFactory(Provider<TakeAwayMenuActivity> activityProvider,
      Provider<TakeawayRestaurantDetail> detailProvider) {
    this.activityProvider = activityProvider;
    this.detailProvider = detailProvider;
  }

  @Override
  public MenuCartNavigatorImpl get() {
    // The activity provider is resolved before the detail provider, and each call constructs a new
    // MenuCartNavigatorImpl.
    return newInstance(activityProvider.get(), detailProvider.get());
  }

  public static CartSessionFactory create(Provider<TakeAwayMenuActivity> activityProvider,
      Provider<TakeawayRestaurantDetail> detailProvider) {
    return new CartSessionFactory(activityProvider, detailProvider);
  }

  public static MenuCartNavigatorImpl newInstance(TakeAwayMenuActivity activity,
      TakeawayRestaurantDetail detail) {
    return new MenuCartNavigatorImpl(activity, detail);
  }
}
