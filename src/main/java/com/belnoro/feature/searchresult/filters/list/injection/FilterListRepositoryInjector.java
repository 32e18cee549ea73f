package com.belnoro.feature.searchresult.filters.list.injection;

import com.belnoro.core.service.appconfiguration.AppConfiguration;

public final class FilterListRepositoryInjector {
  /**
   * Writes the FilterListViewModel field directly, so that field must stay visible to this
   * package.
   */
  public static void injectConfig(FilterListViewModel instance, AppConfiguration appConfig) {
    instance.appConfig = appConfig;
  }
}
