/*
 * Sets the resourceService field of a PromoCodeViewModel to the given ResourceProvider,
 * overwriting any earlier value.
 */
package com.belnoro.feature.promocode;

import com.belnoro.core.resources.ResourceProvider;

public final class PromoCodeMembersInjector {
  public static void injectStore(PromoCodeViewModel instance, ResourceProvider resourceService) {
    instance.resourceService = resourceService;
  }
}
