/*
 * Builds a DealUpcomingViewModel by calling provideViewModel on a held DealUpcomingModule with a
 * DealActivationView, ResourceProvider, DealUpcomingTracker and OnboardingPrefs. The view and the
 * tracker are the types that UpcomingDealsRepositoryFactory and UpcomingPresenterFactory produce.
 * Each get() reads all four providers afresh; only the module stays fixed.
 */
package com.belnoro.market.feature.dealactivation.upcoming.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingViewModel;
import com.belnoro.market.feature.dealactivation.upcoming.analytics.DealUpcomingTracker;

import dagger.internal.Preconditions;

public final class UpcomingViewFactory implements dagger.internal.Factory<DealUpcomingViewModel> {
  /**
   * Fixed at construction and reused by every get().
   */
  private final DealUpcomingModule module;

  private final javax.inject.Provider<DealActivationView> viewProvider;

  private final javax.inject.Provider<ResourceProvider> resourcesProvider;

  private final javax.inject.Provider<DealUpcomingTracker> trackerProvider;

  private final javax.inject.Provider<OnboardingPrefs> onboardingPrefsProvider;

  public UpcomingViewFactory(
      DealUpcomingModule module,
      javax.inject.Provider<DealActivationView> viewProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<DealUpcomingTracker> trackerProvider,
      javax.inject.Provider<OnboardingPrefs> onboardingPrefsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
  }

  @Override
  public DealUpcomingViewModel get() {
    // Providers are invoked in argument order, view first and onboarding prefs last; if any one
    // throws, the later ones are not read.
    return provideUpcomingView(
        module,
        viewProvider.get(),
        resourcesProvider.get(),
        trackerProvider.get(),
        onboardingPrefsProvider.get());
  }

  public static UpcomingViewFactory create(
      DealUpcomingModule module,
      javax.inject.Provider<DealActivationView> viewProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<DealUpcomingTracker> trackerProvider,
      javax.inject.Provider<OnboardingPrefs> onboardingPrefsProvider) {
    // Takes the same five arguments in the same order as the constructor and checks none of them.
    return new UpcomingViewFactory(
        module, viewProvider, resourcesProvider, trackerProvider, onboardingPrefsProvider);
  }

  /** Proxies {@link DealUpcomingModule#provideViewModel}. */
  public static DealUpcomingViewModel provideUpcomingView(
      DealUpcomingModule instance,
      DealActivationView view,
      ResourceProvider resources,
      DealUpcomingTracker dealUpcomingPresenter,
      OnboardingPrefs onboardingPrefs) {
    // A null from provideViewModel makes checkNotNullFromProvides throw NullPointerException, so
    // no null view model is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(view, resources, dealUpcomingPresenter, onboardingPrefs));
  }
}
