package com.belnoro.market.feature.dealactivation.upcoming.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingViewModel;
import com.belnoro.market.feature.dealactivation.upcoming.analytics.DealUpcomingTracker;

import e.c.g_2;

/**
 * Combines the DealActivationView, resources, a DealUpcomingTracker and OnboardingPrefs into the
 * DealUpcomingViewModel.
 */
public final class UpcomingViewFactory implements e.c.d_2<DealUpcomingViewModel> {
  private final DealUpcomingModule module;

  private final g.a.a_2<DealActivationView> viewProvider;

  private final g.a.a_2<ResourceProvider> resourcesProvider;

  /**
   * Same type that UpcomingPresenterFactory yields.
   */
  private final g.a.a_2<DealUpcomingTracker> trackerProvider;

  private final g.a.a_2<OnboardingPrefs> onboardingPrefsProvider;

  public UpcomingViewFactory(
      DealUpcomingModule module,
      g.a.a_2<DealActivationView> viewProvider,
      g.a.a_2<ResourceProvider> resourcesProvider,
      g.a.a_2<DealUpcomingTracker> trackerProvider,
      g.a.a_2<OnboardingPrefs> onboardingPrefsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
  }

  @Override
  public DealUpcomingViewModel get() {
    // Order must follow provideUpcomingView: view, resources, tracker, onboarding prefs. Each
    // provider is queried on every call.
    return provideUpcomingView(
        module,
        viewProvider.get(),
        resourcesProvider.get(),
        trackerProvider.get(),
        onboardingPrefsProvider.get());
  }

  public static UpcomingViewFactory create(
      DealUpcomingModule module,
      g.a.a_2<DealActivationView> viewProvider,
      g.a.a_2<ResourceProvider> resourcesProvider,
      g.a.a_2<DealUpcomingTracker> trackerProvider,
      g.a.a_2<OnboardingPrefs> onboardingPrefsProvider) {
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
    // The parameter named dealUpcomingPresenter carries the DealUpcomingTracker and goes third to
    // provideViewModel.
    return g_2.f(instance.provideViewModel(view, resources, dealUpcomingPresenter, onboardingPrefs));
  }
}
