package com.belnoro.homelayout.restaurants.section;

import g.a.a_2;

public final class TabsSourceFactory implements e.c.d_2<SectionRepositoryProviderImpl> {
  private final a_2<RestaurantsSectionRepository> source;

  public TabsSourceFactory(a_2<RestaurantsSectionRepository> source) {this.source = source;}

  public static TabsSourceFactory create(a_2<RestaurantsSectionRepository> source) {
    return new TabsSourceFactory(source);
  }

  /**
   * The holder is passed unresolved, so SectionRepositoryProviderImpl obtains a
   * RestaurantsSectionRepository only when it calls get() itself.
   */
  public static SectionRepositoryProviderImpl newInstance(a_2<RestaurantsSectionRepository> source) {
    return new SectionRepositoryProviderImpl(source);
  }

  @Override
  public SectionRepositoryProviderImpl get() {
    return newInstance(source);
  }
}
