/*
 * Assembles the set of SectionDefinition objects for the home layout by passing five inputs to
 * HomeLayoutProviders.getSections: a HereAndNowSectionDelegate, the HomeFragment, a
 * RecentlyViewedSectionDefinition, a RestaurantsSectionDefinition and a
 * CompactRestaurantsListSection. Every get() pulls all five from their providers and returns,
 * after a null check, whatever set getSections builds. Which sections the set holds, and how it is
 * ordered, is decided by getSections, not here.
 */
package com.belnoro.feature.home.factory;

import com.belnoro.feature.hereandnow2.HereAndNowSectionDelegate;
import com.belnoro.homelayout.compactlist.CompactRestaurantsListSection;
import com.belnoro.homelayout.di.deeplink.RecentlyViewedSectionDefinition;
import com.belnoro.homelayout.restaurants.RestaurantsSectionDefinition;
import com.belnoro.homelayout.sections.base.SectionDefinition;

import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeLayoutSectionsFactory implements Factory<Set<SectionDefinition<?>>> {
  private final Provider<HereAndNowSectionDelegate> loaderProvider;

  private final Provider<HomeFragment> moduleProvider;

  private final Provider<RecentlyViewedSectionDefinition> headerProvider;

  private final Provider<RestaurantsSectionDefinition> footerProvider;

  private final Provider<CompactRestaurantsListSection> contentProvider;

  public HomeLayoutSectionsFactory(Provider<HereAndNowSectionDelegate> loaderProvider,
      Provider<HomeFragment> moduleProvider, Provider<RecentlyViewedSectionDefinition> headerProvider,
      Provider<RestaurantsSectionDefinition> footerProvider,
      Provider<CompactRestaurantsListSection> contentProvider) {
    this.loaderProvider = loaderProvider;
    this.moduleProvider = moduleProvider;
    this.headerProvider = headerProvider;
    this.footerProvider = footerProvider;
    this.contentProvider = contentProvider;
  }

  public static HomeLayoutSectionsFactory create(Provider<HereAndNowSectionDelegate> loaderProvider,
      Provider<HomeFragment> moduleProvider, Provider<RecentlyViewedSectionDefinition> headerProvider,
      Provider<RestaurantsSectionDefinition> footerProvider,
      Provider<CompactRestaurantsListSection> contentProvider) {
    return new HomeLayoutSectionsFactory(loaderProvider, moduleProvider, headerProvider, footerProvider, contentProvider);
  }

  public static Set<SectionDefinition<?>> provideInstance(HereAndNowSectionDelegate loader,
      HomeFragment module, RecentlyViewedSectionDefinition header, RestaurantsSectionDefinition footer,
      CompactRestaurantsListSection content) {
    // A null set from getSections makes checkNotNullFromProvides throw NullPointerException, while
    // an empty set passes through unchanged.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeLayoutProviders.getSections(loader, module, header, footer, content));
  }

  @Override
  public Set<SectionDefinition<?>> get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, and
    // if one throws, the later ones are never asked.
    return provideInstance(loaderProvider.get(), moduleProvider.get(), headerProvider.get(), footerProvider.get(), contentProvider.get());
  }
}
