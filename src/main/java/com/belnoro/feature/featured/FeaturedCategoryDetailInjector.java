/*
 * Hands the activity a Provider rather than a binder, so injection itself builds no
 * FeaturedCategoryBinder; one is made only when that provider is asked.
 */
package com.belnoro.feature.featured;

import javax.inject.Provider;

public final class FeaturedCategoryDetailInjector {
  public static void injectBinderProvider(FeaturedCategoryDetailActivity instance,
      Provider<FeaturedCategoryBinder> binderProvider) {
    instance.binder = binderProvider;
  }
}
