/*
 * Builds a NoShowViewModel by calling the module's provideViewModel with a repository, a resource
 * provider and an app configuration. get resolves the three providers in that order each time it
 * runs, then delegates to the static provideNoShowViewModel, which is shared by get and by direct
 * callers. In DaggerNoShowComponent the repository provider passed in is DoubleCheck-wrapped, so
 * repeated calls here reuse one repository.
 */
package com.belnoro.feature.newsfeed.noshow.common.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.newsfeed.noshow.common.NoShowResultSource;
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;

import dagger.internal.Preconditions;

public final class NoShowViewModelFactory implements dagger.internal.Factory<NoShowViewModel> {
  private final NoShowModule module;

  private final javax.inject.Provider<NoShowResultSource> repositoryProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigProvider;

  public NoShowViewModelFactory(NoShowModule module,
      javax.inject.Provider<NoShowResultSource> repositoryProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NoShowViewModel get() {
    // If any provider throws, no view model is created, because the module is called only once all
    // three values are in hand.
    return provideNoShowViewModel(module, repositoryProvider.get(), resourceProvider.get(), appConfigProvider.get());
  }

  public static NoShowViewModelFactory create(NoShowModule module,
      javax.inject.Provider<NoShowResultSource> repositoryProvider, javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider) {
    return new NoShowViewModelFactory(module, repositoryProvider, resourceProvider, appConfigProvider);
  }

  public static NoShowViewModel provideNoShowViewModel(NoShowModule instance,
      NoShowResultSource repository, ResourceProvider resource, AppConfiguration appConfig) {
    // A null from provideViewModel becomes a NullPointerException here instead of surfacing later
    // when the view model is used.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(repository, resource, appConfig));
  }
}
