/*
 * Turns a FragmentActivity, a TokensService and an AppConfiguration, each drawn from its own
 * provider, into an ErNoShowViewModel2. The constructor and create only store the three providers,
 * and none of them is called until get() runs.
 */
package com.belnoro.di.factories;

import androidx.fragment.app.FragmentActivity;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.TokensService;
import com.belnoro.feature.ernoshow.ErNoShowViewModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ErNoShowViewModel2 through WebViewModule.provideViewModel rather than ErNoShowModule.
 * Each get() resolves all three providers again and keeps nothing between calls.
 */
public final class ErNoShowPresenterFactory implements Factory<ErNoShowViewModel2> {

  /**
   * Supplies the FragmentActivity that becomes the first argument to providePresenter.
   */
  private final Provider<FragmentActivity> fragmentManagerProvider;

  /**
   * Supplies the TokensService passed second.
   */
  private final Provider<TokensService> authProvider;

  /**
   * Supplies the AppConfiguration passed third.
   */
  private final Provider<AppConfiguration> appConfigProvider;

  public ErNoShowPresenterFactory(Provider<FragmentActivity> fragmentManagerProvider,
                                  Provider<TokensService> authProvider,
                                  Provider<AppConfiguration> appConfigProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.authProvider = authProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static ErNoShowPresenterFactory create(Provider<FragmentActivity> fragmentManagerProvider,
                                                Provider<TokensService> authProvider,
                                                Provider<AppConfiguration> appConfigProvider) {
    return new ErNoShowPresenterFactory(fragmentManagerProvider, authProvider, appConfigProvider);
  }

  /**
   * Arguments reach provideViewModel in this order: the activity, then TokensService, then
   * AppConfiguration.
   */
  public static ErNoShowViewModel2 providePresenter(FragmentActivity fragmentManager,
                                                    TokensService tokensService, AppConfiguration appConfiguration) {
    // A null ErNoShowViewModel2 from provideViewModel makes checkNotNullFromProvides throw a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(WebViewModule.provideViewModel(fragmentManager, tokensService, appConfiguration));
  }

  @Override
  public ErNoShowViewModel2 get() {
    // Java evaluates these arguments left to right, so the activity provider runs before the
    // tokens and configuration providers, and a provider that throws stops the later ones from
    // being read.
    return providePresenter(fragmentManagerProvider.get(), authProvider.get(), appConfigProvider.get());
  }
}
