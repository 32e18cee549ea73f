/*
 * Supplies a ScreenBinder over a List of RestaurantListItem for injection. It is built by
 * SearchResultMapModule.createTimeSlotViewModel from the Fragment, the PartialContentBinding and a
 * RestaurantListPageListener, which get() unwraps and passes to newTimeSlotViewModel. The result
 * is the same generic ScreenBinder type that SearchResultInjector.injectTimeSlots stores on
 * SearchResultMapFragment as a provider.
 */
package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.binding.PartialContentBinding;
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;

import java.util.List;

@SuppressWarnings("All")
public final  class TimeSlotListFactory implements dagger.internal.Factory<ScreenBinder<List<RestaurantListItem>>> {
  /**
   * The fields hold providers, so the three inputs are looked up only when get() runs, and again
   * on every call.
   */
  private final javax.inject.Provider<Fragment> fragment;

  private final javax.inject.Provider<PartialContentBinding> partialContentBinding;

  private final javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener;

  public TimeSlotListFactory(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<PartialContentBinding> partialContentBinding,
      javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener) {
    this.fragment = fragment;
    this.partialContentBinding = partialContentBinding;
    this.restaurantListPageListener = restaurantListPageListener;
  }

  @Override
  public ScreenBinder<List<RestaurantListItem>> get() {
    // The full generic type ScreenBinder<List<RestaurantListItem>> is the binding key. A raw
    // ScreenBinder or a list of another element type would be a different binding.
    return newTimeSlotViewModel(fragment.get(), partialContentBinding.get(), restaurantListPageListener.get());
  }

  public static TimeSlotListFactory create(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<PartialContentBinding> partialContentBinding,
      javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener) {
    // A static form of the constructor; it keeps no shared instance.
    return new TimeSlotListFactory(fragment, partialContentBinding, restaurantListPageListener);
  }

  /**
   * Direct form for callers that already hold the three objects; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ScreenBinder<List<RestaurantListItem>> newTimeSlotViewModel(Fragment fragment,
      PartialContentBinding partialContentBinding,
      RestaurantListPageListener restaurantListPageListener) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createTimeSlotViewModel(fragment, partialContentBinding, restaurantListPageListener));
  }
}
