package com.belnoro.app.component;

import androidx.fragment.app.m;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.app.picker.paxdatetime.PaxDateTimeViewModel;

import inject.internal.ProviderFactory;
import inject.internal.Providers;

import javax.inject.Provider;

/**
 * Factory for PaxDateTimeViewModel. Each get reads the fragment manager and app configuration from
 * their providers, then asks the module to build the view model.
 */
public final class ServiceProvider implements ProviderFactory<PaxDateTimeViewModel> {

  private final SortGridModule componentImpl;

  private final Provider<m> fragmentManagerProvider;

  private final Provider<AppConfiguration> configProvider;

  public ServiceProvider(SortGridModule componentImpl, Provider<m> fragmentManagerProvider,  Provider<AppConfiguration> configProvider) {
    this.componentImpl = componentImpl;

    this.fragmentManagerProvider = fragmentManagerProvider;
    this.configProvider = configProvider;
  }

  public static ServiceProvider create(SortGridModule componentImpl, Provider<m> fragmentManagerProvider, Provider<AppConfiguration> configProvider) {
    return new ServiceProvider(componentImpl, fragmentManagerProvider, configProvider);
  }

  /**
   * The static form builds the view model without a factory instance. A null result from
   * createViewModel is rejected.
   */
  public static PaxDateTimeViewModel provideService(SortGridModule componentImpl, m fragmentManager, AppConfiguration appConfiguration) {
    return Providers.checkNotNullFromProvider(componentImpl.createViewModel(fragmentManager, appConfiguration));
  }

  @Override
  public PaxDateTimeViewModel get() {
    return provideService(componentImpl, fragmentManagerProvider.get(), configProvider.get());
  }

}
