/*
 * Writes the given resource provider into a PromoCodeViewModel's resResource field, overwriting
 * any earlier value.
 */
package com.belnoro.feature.newsfeed.promocode;

import com.belnoro.core.resources.ResourceProvider;

public final class PromoCodeInjector {
  public static void injectSettings(PromoCodeViewModel instance, ResourceProvider settings) {
    instance.resResource = settings;
  }
}
