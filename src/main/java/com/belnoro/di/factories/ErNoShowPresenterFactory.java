package com.belnoro.di.factories;

import androidx.fragment.app.m;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.TokensService;
import com.belnoro.feature.ernoshow.ErNoShowWebViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ErNoShowWebViewModel through WebViewModule.provideViewModel rather than ErNoShowModule.
 * Each get() resolves all three providers again and keeps nothing between calls.
 */
public final class ErNoShowPresenterFactory implements Factory<ErNoShowWebViewModel> {

  private final Provider<m> fragmentManagerProvider;

  private final Provider<TokensService> authProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  public ErNoShowPresenterFactory(Provider<m> fragmentManagerProvider,
                                  Provider<TokensService> authProvider,
                                  Provider<AppConfiguration> appConfigProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.authProvider = authProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static ErNoShowPresenterFactory create(Provider<m> fragmentManagerProvider,
                                                Provider<TokensService> authProvider,
                                                Provider<AppConfiguration> appConfigProvider) {
    return new ErNoShowPresenterFactory(fragmentManagerProvider, authProvider, appConfigProvider);
  }

  /**
   * Arguments reach provideViewModel in this order: the m instance, then TokensService, then
   * AppConfiguration.
   */
  public static ErNoShowWebViewModel providePresenter(m fragmentManager,
                                                    TokensService tokensService, AppConfiguration appConfiguration) {
    return Preconditions.f(WebViewModule.provideViewModel(fragmentManager, tokensService, appConfiguration));
  }

  @Override
  public ErNoShowWebViewModel get() {
    return providePresenter(fragmentManagerProvider.get(), authProvider.get(), appConfigProvider.get());
  }
}
