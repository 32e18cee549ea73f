/*
 * Sets the AppConfiguration of an already built AlphabetRepositoryImpl by writing straight into
 * its field, replacing any earlier value.
 */
package com.belnoro.feature.alphabet;

import com.belnoro.core.service.appconfiguration.AppConfiguration;

public final class AlphabetRepositoryImplInjector {
  public static void injectAppConfig(AlphabetRepositoryImpl instance,
      AppConfiguration appConfig) {
    instance.appConfig = appConfig;
  }
}
