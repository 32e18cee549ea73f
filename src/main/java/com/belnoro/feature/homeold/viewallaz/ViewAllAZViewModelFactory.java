/*
 * Builds the ViewAllAzRepository from AppConfiguration, TrackingData and ServiceType through
 * ViewAllAzFactory.createRepository. Unlike the other ViewAllAZ factories here, it takes no
 * activity directly, and ViewAllAZTrackingFactory and ViewAllAZNavigatorFactory derive its
 * TrackingData and ServiceType inputs from the activity. ViewAllAZPresenterFactory and
 * ViewAllAZRestaurantsFactory both take the repository as an input.
 */
package com.belnoro.feature.homeold.viewallaz;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.network2.ServiceType;
import com.belnoro.core.service.appconfiguration.AppConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewAllAZViewModelFactory implements Factory<ViewAllAzRepository> {
  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<TrackingData> trackingDataProvider;

  private final Provider<ServiceType> serviceTypeProvider;

  public ViewAllAZViewModelFactory(Provider<AppConfiguration> appConfigProvider,
      Provider<TrackingData> trackingDataProvider, Provider<ServiceType> serviceTypeProvider) {
    this.appConfigProvider = appConfigProvider;
    this.trackingDataProvider = trackingDataProvider;
    this.serviceTypeProvider = serviceTypeProvider;
  }

  public static ViewAllAZViewModelFactory create(Provider<AppConfiguration> appConfigProvider,
      Provider<TrackingData> trackingDataProvider, Provider<ServiceType> serviceTypeProvider) {
    return new ViewAllAZViewModelFactory(appConfigProvider, trackingDataProvider, serviceTypeProvider);
  }

  public static ViewAllAzRepository provideInstance(AppConfiguration appConfig,
      TrackingData trackingData, ServiceType serviceType) {
    // The result of createRepository is null-checked, so a null repository throws
    // NullPointerException before either consumer receives it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllAzFactory.createRepository(appConfig, trackingData, serviceType));
  }

  @Override
  public ViewAllAzRepository get() {
    // The providers are asked in parameter order: configuration, then tracking data, then service
    // type.
    return provideInstance(appConfigProvider.get(), trackingDataProvider.get(), serviceTypeProvider.get());
  }
}
