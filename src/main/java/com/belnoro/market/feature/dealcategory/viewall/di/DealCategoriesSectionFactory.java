package com.belnoro.market.feature.dealcategory.viewall.di;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesRouter;

public final class DealCategoriesSectionFactory implements e.c.d_2<DealCategoriesRouter> {
  /**
   * The router comes from the module's provideRouter. The caller supplies both the navigator and
   * the deep-link URLs.
   */
  public static DealCategoriesRouter provideDealCategoriesSection(ViewAllModule instance,
      DeeplinkNavigator deeplinkNavigator, DeepLinkUrls deepLinkUrls) {
    return e.c.g_2.f(instance.provideRouter(deeplinkNavigator, deepLinkUrls));
  }
}
