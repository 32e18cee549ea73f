package com.belnoro.homelayout.sections.dealcategories.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealCategoriesPresenterFactory implements Factory<SectionFactoryImpl> {
  private final Provider<?> provider;

  public DealCategoriesPresenterFactory(Provider<?> provider) {
    this.provider = provider;
  }

  @Override
  public SectionFactoryImpl get() {
    return newInstance(provider);
  }

  public static DealCategoriesPresenterFactory create(Provider<?> provider) {
    return new DealCategoriesPresenterFactory(provider);
  }

  /**
   * Passes the provider itself rather than its value, so the section factory decides when to
   * resolve it.
   */
  public static SectionFactoryImpl newInstance(Provider<?> provider) {
    return new SectionFactoryImpl((Provider) provider);
  }
}
