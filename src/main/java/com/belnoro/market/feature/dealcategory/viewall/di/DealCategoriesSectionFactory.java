/*
 * Builds the DealCategoriesRouter by passing a DeeplinkNavigator and the DeepLinkUrls to the
 * module instance's provideDealCategorySection. The get() method resolves the navigator before the
 * URLs and keeps no result, so each call asks the module for a router again. The module instance
 * is fixed at construction and shared by every get() call, while the two dependencies are looked
 * up afresh each time.
 */
package com.belnoro.market.feature.dealcategory.viewall.di;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesRouter;

public final class DealCategoriesSectionFactory implements dagger.internal.Factory<DealCategoriesRouter> {
  private final ViewAllModule module;

  private final javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider;

  public DealCategoriesSectionFactory(ViewAllModule module,
      javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider) {
    this.module = module;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.deepLinkUrlsProvider = deepLinkUrlsProvider;
  }

  public static DealCategoriesSectionFactory create(ViewAllModule module,
      javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider) {
    return new DealCategoriesSectionFactory(module, deeplinkNavigatorProvider, deepLinkUrlsProvider);
  }

  @Override
  public DealCategoriesRouter get() {
    return provideDealCategoriesSection(module, deeplinkNavigatorProvider.get(), deepLinkUrlsProvider.get());
  }

  /**
   * The router comes from the module's provideDealCategorySection. The caller supplies both the navigator and
   * the deep-link URLs.
   */
  public static DealCategoriesRouter provideDealCategoriesSection(ViewAllModule instance,
      DeeplinkNavigator deeplinkNavigator, DeepLinkUrls deepLinkUrls) {
    // A null router from the module ends here in a NullPointerException rather than reaching the
    // caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDealCategorySection(deeplinkNavigator, deepLinkUrls));
  }
}
