/*
 * Creates GoogleMapViewModel objects from a LayoutInflater and a ResourceProvider supplied by two
 * providers. get() pulls a value from each provider, the inflater first, and constructs a new view
 * model. No result is cached. newInstance lets code that already holds both dependencies construct
 * the view model directly.
 */
package com.belnoro.map.google.main;

import android.view.LayoutInflater;

import com.belnoro.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMapViewModel_Factory implements Factory<GoogleMapViewModel> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ResourceProvider> resourceServiceProvider;

  public GoogleMapViewModel_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<ResourceProvider> resourceServiceProvider) {
    this.inflaterProvider = inflaterProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public GoogleMapViewModel get() {
    // Two get() calls produce two distinct view models, even if both providers return the same
    // inflater and resource provider.
    return newInstance(inflaterProvider.get(), resourceServiceProvider.get());
  }

  public static GoogleMapViewModel_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<ResourceProvider> resourceServiceProvider) {
    return new GoogleMapViewModel_Factory(inflaterProvider, resourceServiceProvider);
  }

  public static GoogleMapViewModel newInstance(LayoutInflater inflater,
      ResourceProvider resourceService) {
    return new GoogleMapViewModel(inflater, resourceService);
  }
}
