/*
 * Provides a ScreenBinder over a List of RestaurantListItem, obtained from
 * HereAndNowModule.createTimeSlotLoader with the fragment, the page binding and the page listener.
 * get() resolves those three providers in that order on every call and forwards them to the static
 * provide. create wraps the constructor. The factory's type argument is the full parameterized
 * ScreenBinder type, so it can only satisfy requests for exactly that type.
 */
package com.belnoro.feature.hereandnow;

import com.belnoro.binding.PageFrameBinding;
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;

import java.util.List;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HereAndNowTimeSlotFactory implements
    dagger.internal.Factory<ScreenBinder<List<RestaurantListItem>>> {
  private final Provider<HereAndNowFragment> fragment;

  private final Provider<PageFrameBinding> binding;

  private final Provider<RestaurantListPageListener> pageListener;

  public HereAndNowTimeSlotFactory(Provider<HereAndNowFragment> fragment,
      Provider<PageFrameBinding> binding, Provider<RestaurantListPageListener> pageListener) {
    this.fragment = fragment;
    this.binding = binding;
    this.pageListener = pageListener;
  }

  @Override
  public ScreenBinder<List<RestaurantListItem>> get() {
    return provide(fragment.get(), binding.get(), pageListener.get());
  }

  public static HereAndNowTimeSlotFactory create(Provider<HereAndNowFragment> fragment,
      Provider<PageFrameBinding> binding, Provider<RestaurantListPageListener> pageListener) {
    return new HereAndNowTimeSlotFactory(fragment, binding, pageListener);
  }

  public static ScreenBinder<List<RestaurantListItem>> provide(HereAndNowFragment fragment,
      PageFrameBinding binding, RestaurantListPageListener pageListener) {
    // A null loader from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HereAndNowModule.createTimeSlotLoader(fragment, binding, pageListener));
  }
}
