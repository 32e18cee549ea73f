/*
 * Produces SectionRepositoryProviderImpl objects that receive the RestaurantsSectionRepository
 * Provider itself. Obtaining the repository is left to the impl, and every get() builds a new impl
 * over the same holder.
 */
package com.belnoro.homelayout.restaurants.section;

import javax.inject.Provider;

public final class TabsSourceFactory implements dagger.internal.Factory<SectionRepositoryProviderImpl> {
  private final Provider<RestaurantsSectionRepository> source;

  public TabsSourceFactory(Provider<RestaurantsSectionRepository> source) {this.source = source;}

  public static TabsSourceFactory create(Provider<RestaurantsSectionRepository> source) {
    return new TabsSourceFactory(source);
  }

  public static SectionRepositoryProviderImpl newInstance(Provider<RestaurantsSectionRepository> source) {
    return new SectionRepositoryProviderImpl(source);
  }

  @Override
  public SectionRepositoryProviderImpl get() {
    // Passes the field itself, not the result of source.get().
    return newInstance(source);
  }
}
