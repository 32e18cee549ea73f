package com.belnoro.homelayout.sections.dealcategories;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;
import com.belnoro.homelayout.sections.dealcategories.factory.SectionFactory;

import g.a.a_2;

/**
 * Passes its five holders through unresolved, leaving DealCategoriesSectionDefinition to fetch
 * each dependency when it needs it.
 */
public final class DealCategoriesPresenterFactory implements e.c.d_2<DealCategoriesSectionDefinition> {
  private final a_2<SectionFactory> options;

  private final a_2<HomeViewModel> homeLayoutConfig;

  private final a_2<DeeplinkNavigator> deepLinks;

  private final a_2<DealCategoriesRouter> repository;

  private final a_2<Fragment> fragment;

  public DealCategoriesPresenterFactory(a_2<SectionFactory> options,
      a_2<HomeViewModel> homeLayoutConfig, a_2<DeeplinkNavigator> deepLinks,
      a_2<DealCategoriesRouter> repository, a_2<Fragment> fragment) {
    this.options = options;
    this.homeLayoutConfig = homeLayoutConfig;
    this.deepLinks = deepLinks;
    this.repository = repository;
    this.fragment = fragment;
  }

  public static DealCategoriesPresenterFactory create(a_2<SectionFactory> options,
      a_2<HomeViewModel> homeLayoutConfig, a_2<DeeplinkNavigator> deepLinks,
      a_2<DealCategoriesRouter> repository, a_2<Fragment> fragment) {
    return new DealCategoriesPresenterFactory(options, homeLayoutConfig, deepLinks, repository, fragment);
  }

  /**
   * Positional order: options carries the SectionFactory and repository the DealCategoriesRouter.
   * It must match the DealCategoriesSectionDefinition constructor.
   */
  public static DealCategoriesSectionDefinition newInstance(a_2<SectionFactory> options,
      a_2<HomeViewModel> homeLayoutConfig, a_2<DeeplinkNavigator> deepLinks,
      a_2<DealCategoriesRouter> repository, a_2<Fragment> fragment) {
    return new DealCategoriesSectionDefinition(options, homeLayoutConfig, deepLinks, repository, fragment);
  }

  @Override
  public DealCategoriesSectionDefinition get() {
    // Calls no get() on the holders, so building the definition creates none of its dependencies.
    return newInstance(options, homeLayoutConfig, deepLinks, repository, fragment);
  }
}
