package com.belnoro.homelayout.sections.dealcategories.factory;

import e.c.d_2;

import g.a.a_2;

public final class DealCategoriesPresenterFactory implements d_2<SectionFactoryImpl> {
  private final a_2<?> provider;

  public DealCategoriesPresenterFactory(a_2<?> provider) {
    this.provider = provider;
  }

  @Override
  public SectionFactoryImpl get() {
    return newInstance(provider);
  }

  public static DealCategoriesPresenterFactory create(a_2<?> provider) {
    return new DealCategoriesPresenterFactory(provider);
  }

  /**
   * Passes the provider itself rather than its value, so the section factory decides when to
   * resolve it.
   */
  public static SectionFactoryImpl newInstance(a_2<?> provider) {
    return new SectionFactoryImpl(provider);
  }
}
