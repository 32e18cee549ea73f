package com.belnoro.feature.newsfeed.noshow.common.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.newsfeed.noshow.common.NoShowResultSource;
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;

import e.c.g_2;

/**
 * Builds the no-show view model through NoShowModule. Each get() resolves all three dependencies
 * and asks the module again, since nothing is cached here.
 */
public final class NoShowViewModelFactory implements e.c.d_2<NoShowViewModel> {
  private final NoShowModule module;

  private final g.a.a_2<NoShowResultSource> repositoryProvider;

  private final g.a.a_2<ResourceProvider> resourceProvider;

  private final g.a.a_2<AppConfiguration> appConfigProvider;

  public NoShowViewModelFactory(NoShowModule module,
      g.a.a_2<NoShowResultSource> repositoryProvider,
      g.a.a_2<ResourceProvider> resourceProvider,
      g.a.a_2<AppConfiguration> appConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NoShowViewModel get() {
    // The repository comes from repositoryProvider each time, so whether view models share one
    // depends on how the caller wrapped that provider.
    return provideNoShowViewModel(module, repositoryProvider.get(), resourceProvider.get(), appConfigProvider.get());
  }

  public static NoShowViewModelFactory create(NoShowModule module,
      g.a.a_2<NoShowResultSource> repositoryProvider, g.a.a_2<ResourceProvider> resourceProvider,
      g.a.a_2<AppConfiguration> appConfigProvider) {
    return new NoShowViewModelFactory(module, repositoryProvider, resourceProvider, appConfigProvider);
  }

  /**
   * Static form for callers that already hold resolved values; it bypasses the providers entirely.
   */
  public static NoShowViewModel provideNoShowViewModel(NoShowModule instance,
      NoShowResultSource repository, ResourceProvider resource, AppConfiguration appConfig) {
    return g_2.f(instance.provideViewModel(repository, resource, appConfig));
  }
}
