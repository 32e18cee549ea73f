/*
 * Builds a FilterListLocationRepositoryImpl from a ConfigAPI and a ResourceProvider through its
 * constructor, then sets its AppConfiguration field through
 * FilterListRepositoryInjector.injectConfig. This is the same two-step pattern
 * FilterPresenterFactory uses. Callers of newListItem alone receive an object whose field this
 * code has not set.
 */
package com.belnoro.feature.searchresult.filters.list.injection;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;

@SuppressWarnings("All")
public final  class ListItemFactory implements dagger.internal.Factory<FilterListLocationRepositoryImpl> {
  private final javax.inject.Provider<ConfigAPI> configApi;

  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<AppConfiguration> appConfig;

  public ListItemFactory(javax.inject.Provider<ConfigAPI> configApi,
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AppConfiguration> appConfig) {
    this.configApi = configApi;
    this.resourceProvider = resourceProvider;
    this.appConfig = appConfig;
  }

  @Override
  public FilterListLocationRepositoryImpl get() {
    // Constructor injection comes first, because the field can only be written once the object
    // exists.
    FilterListLocationRepositoryImpl instance = newListItem(configApi.get(), resourceProvider.get());
    // injectConfig takes a FilterListViewModel, so this class must also stay assignable to that
    // type. The appConfig provider is asked only after the constructor has run.
    FilterListRepositoryInjector.injectConfig(instance, appConfig.get());
    return instance;
  }

  public static ListItemFactory create(javax.inject.Provider<ConfigAPI> configApi,
      javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<AppConfiguration> appConfig) {
    return new ListItemFactory(configApi, resourceProvider, appConfig);
  }

  public static FilterListLocationRepositoryImpl newListItem(ConfigAPI configApi,
      ResourceProvider resourceProvider) {
    return new FilterListLocationRepositoryImpl(configApi, resourceProvider);
  }
}
