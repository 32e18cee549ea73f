package com.belnoro.market.feature.dealcategory.viewall.di;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesRouter;

public final class DealCategoriesSectionFactory implements dagger.internal.Factory<DealCategoriesRouter> {
  /**
   * The router comes from the module's provideRouter. The caller supplies both the navigator and
   * the deep-link URLs.
   */
  public static DealCategoriesRouter provideDealCategoriesSection(ViewAllModule instance,
      DeeplinkNavigator deeplinkNavigator, DeepLinkUrls deepLinkUrls) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRouter(deeplinkNavigator, deepLinkUrls));
  }
}
