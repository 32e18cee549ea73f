/*
 * Builds a FilterListCuisineRepositoryImpl in two steps: the constructor receives the ConfigAPI,
 * then FilterListRepositoryInjector.injectConfig writes the AppConfiguration into a field. get()
 * runs both steps in that order. newFilterPresenter alone returns an object whose appConfig field
 * this code has not set.
 */
package com.belnoro.feature.searchresult.filters.list.injection;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;

@SuppressWarnings("All")
public final  class FilterPresenterFactory implements dagger.internal.Factory<FilterListCuisineRepositoryImpl> {
  private final javax.inject.Provider<ConfigAPI> configApi;

  private final javax.inject.Provider<AppConfiguration> appConfig;

  public FilterPresenterFactory(javax.inject.Provider<ConfigAPI> configApi,
      javax.inject.Provider<AppConfiguration> appConfig) {
    this.configApi = configApi;
    this.appConfig = appConfig;
  }

  @Override
  public FilterListCuisineRepositoryImpl get() {
    // The object must exist before its field can be written, so construction comes first.
    FilterListCuisineRepositoryImpl instance = newFilterPresenter(configApi.get());
    // The instance is passed as a FilterListViewModel, so this class must stay a subtype of it for
    // this line to compile. The appConfig provider is asked only after the constructor has run.
    FilterListRepositoryInjector.injectConfig(instance, appConfig.get());
    return instance;
  }

  public static FilterPresenterFactory create(javax.inject.Provider<ConfigAPI> configApi,
      javax.inject.Provider<AppConfiguration> appConfig) {
    return new FilterPresenterFactory(configApi, appConfig);
  }

  public static FilterListCuisineRepositoryImpl newFilterPresenter(ConfigAPI configApi) {
    return new FilterListCuisineRepositoryImpl(configApi);
  }
}
