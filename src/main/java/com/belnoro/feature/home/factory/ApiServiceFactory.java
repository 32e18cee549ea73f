package com.belnoro.feature.home.factory;

import com.belnoro.binding.HomeBinding;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the HomeBinding for a HomeFragment. It comes from HomeLayoutProviders.inflateBinding
 * and passes through Preconditions.checkNotNullFromProvides before it is returned.
 */
public final class ApiServiceFactory implements Factory<HomeBinding> {
  private final Provider<HomeFragment> clientProvider;

  public ApiServiceFactory(Provider<HomeFragment> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ApiServiceFactory create(Provider<HomeFragment> clientProvider) {
    return new ApiServiceFactory(clientProvider);
  }

  /**
   * inflateBinding runs on every call, and this factory keeps no binding between calls.
   */
  public static HomeBinding provideInstance(HomeFragment client) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeLayoutProviders.inflateBinding(client));
  }

  @Override
  public HomeBinding get() {
    return provideInstance(clientProvider.get());
  }
}
