/*
 * Wraps HomeLayoutProviders.getProductType so that each get() reads the FragmentActivity from its
 * provider and returns the product type derived from it.
 */
package com.belnoro.feature.home.factory;

import com.belnoro.core.HomeLayoutProductTypes;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Derives HomeLayoutProductTypes from the object typed androidx.fragment.app.FragmentActivity. HomeRouterFactory
 * takes this type through its typesProvider.
 */
public final class HomeLayoutProductTypesFactory implements Factory<HomeLayoutProductTypes> {
  private final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public HomeLayoutProductTypesFactory(Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static HomeLayoutProductTypesFactory create(Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    return new HomeLayoutProductTypesFactory(activityProvider);
  }

  public static HomeLayoutProductTypes provideInstance(androidx.fragment.app.FragmentActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if getProductType returns null, so
    // consumers such as HomeRouterFactory never receive null from this factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeLayoutProviders.getProductType(activity));
  }

  @Override
  public HomeLayoutProductTypes get() {
    // The activity provider is asked on every call, and this factory keeps no copy of the
    // activity.
    return provideInstance(activityProvider.get());
  }
}
