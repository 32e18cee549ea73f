/*
 * Fills three fields of an existing AlphabetViewModel, one static method per field, each by direct
 * assignment. The methods do not depend on each other, so they may be called in any order, and
 * each call overwrites the field it sets.
 */
package com.belnoro.feature.alphabet;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.resources.ResourceProvider;

public final class DetailFieldInjector {
  public static void injectAppConfigurationService(AlphabetViewModel instance,
      AppConfiguration appConfigurationService) {
    instance.appConfigurationService = appConfigurationService;
  }

  public static void injectRepository(AlphabetViewModel instance,
      AlphabetRepository repository) {
    instance.repository = repository;
  }

  public static void injectResources(AlphabetViewModel instance,
      ResourceProvider resources) {
    instance.resources = resources;
  }
}
