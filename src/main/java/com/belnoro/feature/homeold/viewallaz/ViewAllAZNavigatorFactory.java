/*
 * Reads a ServiceType from the AppCompatActivity through ViewAllAzFactory.getServiceFilter, and
 * ViewAllAZDataFactory and ViewAllAZViewModelFactory both take that type as an input.
 */
package com.belnoro.feature.homeold.viewallaz;

import com.belnoro.core.network2.ServiceType;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewAllAZNavigatorFactory implements Factory<ServiceType> {
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ViewAllAZNavigatorFactory(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllAZNavigatorFactory create(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ViewAllAZNavigatorFactory(activityProvider);
  }

  public static ServiceType provideInstance(androidx.appcompat.app.AppCompatActivity activity) {
    // A null ServiceType from getServiceFilter is rejected here with NullPointerException, before
    // any object that depends on it is built.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllAzFactory.getServiceFilter(activity));
  }

  @Override
  public ServiceType get() {
    return provideInstance(activityProvider.get());
  }
}
