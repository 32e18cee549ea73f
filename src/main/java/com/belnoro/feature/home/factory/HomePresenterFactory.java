/*
 * Produces a HomeViewModel by passing a FragmentActivity, HomeScreenCallbacks, a
 * PreferenceRepository, AppConfiguration and a HomeTracker to HomeLayoutProviders.getViewModel.
 * Each get() draws all five inputs from their providers and returns the null-checked result.
 * HomeDataSourceFactory and HomeViewModelFactory both take a HomeViewModel as an input, one for
 * the toolbar controller and one for the view binder.
 */
package com.belnoro.feature.home.factory;

import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.home.HomeScreenCallbacks;
import com.belnoro.feature.home.HomeTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeViewModel> {
  private final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  private final Provider<HomeScreenCallbacks> homeRepositoryProvider;

  private final Provider<PreferenceRepository> trackerProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<HomeTracker> navigatorProvider;

  public HomePresenterFactory(Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      Provider<HomeScreenCallbacks> homeRepositoryProvider,
      Provider<PreferenceRepository> trackerProvider, Provider<AppConfiguration> appConfigProvider,
      Provider<HomeTracker> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static HomePresenterFactory create(Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      Provider<HomeScreenCallbacks> homeRepositoryProvider,
      Provider<PreferenceRepository> trackerProvider, Provider<AppConfiguration> appConfigProvider,
      Provider<HomeTracker> navigatorProvider) {
    return new HomePresenterFactory(activityProvider, homeRepositoryProvider, trackerProvider, appConfigProvider, navigatorProvider);
  }

  /**
   * getViewModel receives the five values by position, in the same order as the constructor's
   * providers, and a null result makes checkNotNullFromProvides throw NullPointerException.
   */
  public static HomeViewModel provideInstance(androidx.fragment.app.FragmentActivity activity, HomeScreenCallbacks homeRepository,
      PreferenceRepository tracker, AppConfiguration appConfig, HomeTracker navigator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeLayoutProviders.getViewModel(activity, homeRepository, tracker, appConfig, navigator));
  }

  @Override
  public HomeViewModel get() {
    // All five providers are asked on every call, from left to right, so getViewModel runs again
    // each time get() is called.
    return provideInstance(activityProvider.get(), homeRepositoryProvider.get(), trackerProvider.get(), appConfigProvider.get(), navigatorProvider.get());
  }
}
