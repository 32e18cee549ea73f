package com.belnoro.market.feature.deal.injection;

import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.market.feature.deal.DealDetailView;
import com.belnoro.market.feature.deal.DealDetailViewModel;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class DealViewFactory implements d_2<DealDetailViewModel> {
  private final DealComponentModule module;

  private final g.a.a_2<DealDetailView> dealStoreProvider;

  private final g.a.a_2<OnboardingPrefs> navigatorProvider;

  public DealViewFactory(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<OnboardingPrefs> navigatorProvider) {
    this.module = module;
    this.dealStoreProvider = dealStoreProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DealDetailViewModel get() {
    return proxyProvide(module, dealStoreProvider.get(), navigatorProvider.get());
  }

  public static DealViewFactory create(DealComponentModule module,
      g.a.a_2<DealDetailView> dealStoreProvider,
      g.a.a_2<OnboardingPrefs> navigatorProvider) {
    return new DealViewFactory(module, dealStoreProvider, navigatorProvider);
  }

  public static DealDetailViewModel proxyProvide(DealComponentModule instance,
      DealDetailView dealStore, OnboardingPrefs navigator) {
    return g_2.f(instance.providePreferenceViewModel(dealStore, navigator));
  }
}
