/*
 * Assembles a HereAndNowViewModelBinder from seven dependencies by calling
 * HereAndNowModule.createPresenter. get() resolves each provider once, in the fixed order
 * fragment, binding, page listener, tracker, location services, app configuration, inflater, then
 * hands the values to the static provide. Because nothing is cached, each get() call creates a new
 * binder unless the module or the providers return shared objects. create is a static alias of the
 * constructor.
 */
package com.belnoro.feature.hereandnow;

import android.view.LayoutInflater;

import com.belnoro.binding.PageFrameBinding;
import com.belnoro.core.common.base.tracker.ScreenTracker;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HereAndNowPresenterFactory implements
    dagger.internal.Factory<HereAndNowViewModelBinder> {
  private final Provider<HereAndNowFragment> fragment;

  private final Provider<PageFrameBinding> binding;

  private final Provider<RestaurantListPageListener> pageListener;

  private final Provider<ScreenTracker> tracker;

  private final Provider<BelnoroLocationServices> locationServices;

  private final Provider<AppConfiguration> appConfiguration;

  private final Provider<LayoutInflater> inflater;

  /**
   * The constructor only stores the providers and resolves none of them until get() runs. Building
   * the factory therefore never creates the fragment, the binding or the location services.
   */
  public HereAndNowPresenterFactory(Provider<HereAndNowFragment> fragment,
      Provider<PageFrameBinding> binding, Provider<RestaurantListPageListener> pageListener,
      Provider<ScreenTracker> tracker, Provider<BelnoroLocationServices> locationServices,
      Provider<AppConfiguration> appConfiguration, Provider<LayoutInflater> inflater) {
    this.fragment = fragment;
    this.binding = binding;
    this.pageListener = pageListener;
    this.tracker = tracker;
    this.locationServices = locationServices;
    this.appConfiguration = appConfiguration;
    this.inflater = inflater;
  }

  @Override
  public HereAndNowViewModelBinder get() {
    // If any provider throws, the providers to its right are not called and createPresenter is
    // never reached.
    return provide(fragment.get(), binding.get(), pageListener.get(), tracker.get(), locationServices.get(), appConfiguration.get(), inflater.get());
  }

  public static HereAndNowPresenterFactory create(Provider<HereAndNowFragment> fragment,
      Provider<PageFrameBinding> binding, Provider<RestaurantListPageListener> pageListener,
      Provider<ScreenTracker> tracker, Provider<BelnoroLocationServices> locationServices,
      Provider<AppConfiguration> appConfiguration, Provider<LayoutInflater> inflater) {
    return new HereAndNowPresenterFactory(fragment, binding, pageListener, tracker, locationServices, appConfiguration, inflater);
  }

  public static HereAndNowViewModelBinder provide(HereAndNowFragment fragment,
      PageFrameBinding binding, RestaurantListPageListener pageListener, ScreenTracker tracker,
      BelnoroLocationServices locationServices, AppConfiguration appConfiguration,
      LayoutInflater inflater) {
    // A null result from createPresenter surfaces as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(HereAndNowModule.createPresenter(fragment, binding, pageListener, tracker, locationServices, appConfiguration, inflater));
  }
}
