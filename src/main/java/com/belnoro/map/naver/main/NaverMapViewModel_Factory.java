/*
 * Builds a NaverMapViewModel from a LayoutInflater and a ResourceProvider, each drawn from its own
 * Provider. get() asks both providers again on every call and always constructs a new view model,
 * so whether the inflater or resource service is shared across view models depends only on what
 * those providers return. newInstance() skips the providers for callers that already hold both
 * values.
 */
package com.belnoro.map.naver.main;

import android.view.LayoutInflater;

import com.belnoro.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NaverMapViewModel_Factory implements Factory<NaverMapViewModel> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ResourceProvider> resourceServiceProvider;

  public NaverMapViewModel_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<ResourceProvider> resourceServiceProvider) {
    this.inflaterProvider = inflaterProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public NaverMapViewModel get() {
    // The inflater is fetched before the resource service, matching the constructor's parameter
    // order.
    return newInstance(inflaterProvider.get(), resourceServiceProvider.get());
  }

  public static NaverMapViewModel_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<ResourceProvider> resourceServiceProvider) {
    return new NaverMapViewModel_Factory(inflaterProvider, resourceServiceProvider);
  }

  public static NaverMapViewModel newInstance(LayoutInflater inflater,
      ResourceProvider resourceService) {
    return new NaverMapViewModel(inflater, resourceService);
  }
}
