/*
 * Sets a SearchResultViewModel's resourceService field to the given ResourceProvider, without null
 * checks.
 */
package com.belnoro.feature.searchresult.support;

import com.belnoro.core.resources.ResourceProvider;

public final class SearchSessionInjector {
  public static void injectSession(SearchResultViewModel instance,
      ResourceProvider resourceProvider) {
    instance.resourceService = resourceProvider;
  }
}
