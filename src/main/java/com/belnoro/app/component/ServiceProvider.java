/*
 * Factory for PaxDateTimeViewModel. get() pulls the FragmentActivity and AppConfiguration from the
 * two injected providers and passes them, with the module, to provideService. provideService calls
 * SortGridModule.createViewModel and throws if that returns null. The static provideService also
 * lets a caller build the view model from plain values without providers.
 */
package com.belnoro.app.component;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.app.mapping.PaxDateTimeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceProvider implements Factory<PaxDateTimeViewModel> {

  private final SortGridModule componentImpl;

  private final Provider<FragmentActivity> fragmentManagerProvider;

  private final Provider<AppConfiguration> configProvider;

  public ServiceProvider(SortGridModule componentImpl, Provider<FragmentActivity> fragmentManagerProvider,  Provider<AppConfiguration> configProvider) {
    this.componentImpl = componentImpl;

    this.fragmentManagerProvider = fragmentManagerProvider;
    this.configProvider = configProvider;
  }

  public static ServiceProvider create(SortGridModule componentImpl, Provider<FragmentActivity> fragmentManagerProvider, Provider<AppConfiguration> configProvider) {
    return new ServiceProvider(componentImpl, fragmentManagerProvider, configProvider);
  }

  public static PaxDateTimeViewModel provideService(SortGridModule componentImpl, FragmentActivity fragmentManager, AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(componentImpl.createViewModel(fragmentManager, appConfiguration));
  }

  @Override
  public PaxDateTimeViewModel get() {
    // Both providers are read on every call, so a null config fails here as well. This class
    // caches nothing: each call reaches createViewModel again unless it is wrapped, as
    // ApplicationComponent does.
    return provideService(componentImpl, fragmentManagerProvider.get(), configProvider.get());
  }

}
