/*
 * Supplies DealCategoriesSectionDefinition objects and forwards five Providers without resolving
 * any: section factory, home view model, deep-link navigator, router and fragment. As in
 * HomePresenterFactory, every definition from one factory shares the same Provider references.
 * Each dependency is obtained only when the definition calls get() on it.
 */
package com.belnoro.homelayout.sections.dealcategories;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;
import com.belnoro.homelayout.sections.dealcategories.factory.SectionFactory;

import javax.inject.Provider;

public final class DealCategoriesPresenterFactory implements dagger.internal.Factory<DealCategoriesSectionDefinition> {
  private final Provider<SectionFactory> options;

  private final Provider<HomeViewModel> homeLayoutConfig;

  private final Provider<DeeplinkNavigator> deepLinks;

  /**
   * Typed DealCategoriesRouter despite the field name.
   */
  private final Provider<DealCategoriesRouter> repository;

  private final Provider<Fragment> fragment;

  public DealCategoriesPresenterFactory(Provider<SectionFactory> options,
      Provider<HomeViewModel> homeLayoutConfig, Provider<DeeplinkNavigator> deepLinks,
      Provider<DealCategoriesRouter> repository, Provider<Fragment> fragment) {
    this.options = options;
    this.homeLayoutConfig = homeLayoutConfig;
    this.deepLinks = deepLinks;
    this.repository = repository;
    this.fragment = fragment;
  }

  public static DealCategoriesPresenterFactory create(Provider<SectionFactory> options,
      Provider<HomeViewModel> homeLayoutConfig, Provider<DeeplinkNavigator> deepLinks,
      Provider<DealCategoriesRouter> repository, Provider<Fragment> fragment) {
    return new DealCategoriesPresenterFactory(options, homeLayoutConfig, deepLinks, repository, fragment);
  }

  /**
   * Positional: options, homeLayoutConfig, deepLinks, repository, fragment must match the
   * DealCategoriesSectionDefinition constructor, where repository fills the router slot.
   */
  public static DealCategoriesSectionDefinition newInstance(Provider<SectionFactory> options,
      Provider<HomeViewModel> homeLayoutConfig, Provider<DeeplinkNavigator> deepLinks,
      Provider<DealCategoriesRouter> repository, Provider<Fragment> fragment) {
    return new DealCategoriesSectionDefinition(options, homeLayoutConfig, deepLinks, repository, fragment);
  }

  @Override
  public DealCategoriesSectionDefinition get() {
    // Hands over the stored Providers unchanged, so no dependency is created when a definition is
    // built here.
    return newInstance(options, homeLayoutConfig, deepLinks, repository, fragment);
  }
}
