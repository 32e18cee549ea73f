/*
 * Supplies a DealPreferenceViewModel by calling DealComponentModule.providePreferenceViewModel
 * with a DealDetailView and OnboardingPrefs. The module is held from create. The deal view and
 * onboarding preferences come from providers and are fetched again on each get, so every call
 * builds a new view model.
 */
package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.DealPreferenceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DealViewFactory implements Factory<DealPreferenceViewModel> {
  private final DealComponentModule module;

  private final javax.inject.Provider<DealDetailView> dealStoreProvider;

  private final javax.inject.Provider<OnboardingPrefs> navigatorProvider;

  public DealViewFactory(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<OnboardingPrefs> navigatorProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DealPreferenceViewModel get() {
    // The OnboardingPrefs value is passed as the module method's second argument, after the
    // DealDetailView.
    return proxyProvide(module, dealStoreProvider.get(), navigatorProvider.get());
  }

  public static DealViewFactory create(DealComponentModule module,
      javax.inject.Provider<DealDetailView> dealStoreProvider,
      javax.inject.Provider<OnboardingPrefs> navigatorProvider) {
    return new DealViewFactory(module, dealStoreProvider, navigatorProvider);
  }

  public static DealPreferenceViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, OnboardingPrefs navigator) {
    // A null from providePreferenceViewModel throws NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceViewModel(dealStore, navigator));
  }
}
