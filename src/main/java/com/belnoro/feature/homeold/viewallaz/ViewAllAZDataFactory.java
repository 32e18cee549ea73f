/*
 * Produces a RestaurantClickHandler through ViewAllAzFactory.createRouter from the
 * AppCompatActivity, a ServiceType and a BookingEventLogger. ViewAllAZNavigatorFactory derives a
 * ServiceType from the activity, and both this handler and the ViewAllAzRepository from
 * ViewAllAZViewModelFactory take that type as an input.
 */
package com.belnoro.feature.homeold.viewallaz;

import com.belnoro.core.network2.ServiceType;
import com.belnoro.core.analytics2.BookingEventLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewAllAZDataFactory implements Factory<RestaurantClickHandler> {
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  private final Provider<ServiceType> serviceTypeProvider;

  private final Provider<BookingEventLogger> bookingEventLoggerProvider;

  public ViewAllAZDataFactory(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      Provider<ServiceType> serviceTypeProvider,
      Provider<BookingEventLogger> bookingEventLoggerProvider) {
    this.activityProvider = activityProvider;
    this.serviceTypeProvider = serviceTypeProvider;
    this.bookingEventLoggerProvider = bookingEventLoggerProvider;
  }

  public static ViewAllAZDataFactory create(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      Provider<ServiceType> serviceTypeProvider,
      Provider<BookingEventLogger> bookingEventLoggerProvider) {
    return new ViewAllAZDataFactory(activityProvider, serviceTypeProvider, bookingEventLoggerProvider);
  }

  public static RestaurantClickHandler provideInstance(androidx.appcompat.app.AppCompatActivity activity,
      ServiceType serviceType, BookingEventLogger bookingEventLogger) {
    // checkNotNullFromProvides turns a null from createRouter into a NullPointerException instead
    // of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllAzFactory.createRouter(activity, serviceType, bookingEventLogger));
  }

  @Override
  public RestaurantClickHandler get() {
    // The activity is requested first, then the ServiceType, then the logger, and an exception
    // from any provider stops the call.
    return provideInstance(activityProvider.get(), serviceTypeProvider.get(), bookingEventLoggerProvider.get());
  }
}
