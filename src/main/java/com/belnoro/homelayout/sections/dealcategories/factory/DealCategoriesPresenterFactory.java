/*
 * Dagger factory that creates a SectionFactoryImpl for the deal-categories section on each get()
 * call. It hands over the repository provider itself rather than a resolved repository.
 * SectionFactoryImpl therefore decides when, and how often, a repository is obtained.
 */
package com.belnoro.homelayout.sections.dealcategories.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealCategoriesPresenterFactory implements Factory<SectionFactoryImpl> {
  private final Provider<com.belnoro.homelayout.sections.base.SectionRepository<com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem>> provider;

  public DealCategoriesPresenterFactory(Provider<com.belnoro.homelayout.sections.base.SectionRepository<com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem>> provider) {
    this.provider = provider;
  }

  @Override
  public SectionFactoryImpl get() {
    // The provider is passed unresolved, so building the section factory creates no repository.
    return newInstance(provider);
  }

  public static DealCategoriesPresenterFactory create(Provider<com.belnoro.homelayout.sections.base.SectionRepository<com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem>> provider) {
    return new DealCategoriesPresenterFactory(provider);
  }

  public static SectionFactoryImpl newInstance(Provider<com.belnoro.homelayout.sections.base.SectionRepository<com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem>> provider) {
    // newInstance takes a Provider, not a SectionRepository, so callers must supply a provider
    // even when they already hold a repository.
    return new SectionFactoryImpl(provider);
  }
}
