/*
 * Supplies the TakeawayRestaurantDetail for the menu screen by handing the resolved
 * TakeAwayMenuActivity to TakeAwayMenuModule.getRestaurantDetail.
 */
package com.belnoro.feature.menucart;

import com.belnoro.feature.cartreview.TakeawayRestaurantDetail;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestaurantDetailFactory implements Factory<TakeawayRestaurantDetail> {
  private final Provider<TakeAwayMenuActivity> activityProvider;

  public RestaurantDetailFactory(Provider<TakeAwayMenuActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TakeawayRestaurantDetail get() {
    return provideRestaurantDetail(activityProvider.get());
  }

  public static RestaurantDetailFactory create(Provider<TakeAwayMenuActivity> activityProvider) {
    return new RestaurantDetailFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module yields null, so every value
   * this factory returns is non-null.
   */
  public static TakeawayRestaurantDetail provideRestaurantDetail(TakeAwayMenuActivity activity) {
    return Preconditions.checkNotNullFromProvides(TakeAwayMenuModule.getRestaurantDetail(activity));
  }
}
