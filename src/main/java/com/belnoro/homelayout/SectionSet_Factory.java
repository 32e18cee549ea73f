/*
 * Gathers five section definitions into a Set of SectionDefinition values, the type that
 * SectionsMap_Factory consumes. get() resolves the providers in a fixed order: category, banner,
 * banners, deal categories, then navigation menu. HomeModule.createSectionConfigs then builds the
 * set from them, and a null set is rejected by checkNotNullFromProvides.
 */
package com.belnoro.homelayout;

import com.belnoro.homelayout.sections.base.SectionDefinition;
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionDefinition;
import com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSection;
import com.belnoro.homelayout.banners.BannerSectionFactory;
import com.belnoro.homelayout.banners.adapter.BannersSectionFactory;
import com.belnoro.homelayout.categories.CategorySection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class SectionSet_Factory implements Factory<Set<SectionDefinition<?>>> {
  /**
   * The fields sectionA to sectionE follow the parameter order of createSectionConfigs. Each has a
   * distinct type, so swapping two of them in the constructor, in get() or in newInstance fails to
   * compile instead of wiring the wrong section.
   */
  private final Provider<CategorySection> sectionA;

  private final Provider<BannerSectionFactory> sectionB;

  private final Provider<BannersSectionFactory> sectionC;

  private final Provider<DealCategoriesSectionDefinition> sectionD;

  private final Provider<NavigationMenuSection> sectionE;

  public SectionSet_Factory(Provider<CategorySection> sectionA,
      Provider<BannerSectionFactory> sectionB, Provider<BannersSectionFactory> sectionC,
      Provider<DealCategoriesSectionDefinition> sectionD,
      Provider<NavigationMenuSection> sectionE) {
    this.sectionA = sectionA;
    this.sectionB = sectionB;
    this.sectionC = sectionC;
    this.sectionD = sectionD;
    this.sectionE = sectionE;
  }

  @Override
  public Set<SectionDefinition<?>> get() {
    return newInstance(sectionA.get(), sectionB.get(), sectionC.get(), sectionD.get(), sectionE.get());
  }

  public static SectionSet_Factory create(Provider<CategorySection> sectionA,
      Provider<BannerSectionFactory> sectionB, Provider<BannersSectionFactory> sectionC,
      Provider<DealCategoriesSectionDefinition> sectionD,
      Provider<NavigationMenuSection> sectionE) {
    return new SectionSet_Factory(sectionA, sectionB, sectionC, sectionD, sectionE);
  }

  /**
   * Can be called without providers when the five sections are already built; it applies the same
   * null check as get().
   */
  public static Set<SectionDefinition<?>> newInstance(CategorySection sectionA,
      BannerSectionFactory sectionB, BannersSectionFactory sectionC,
      DealCategoriesSectionDefinition sectionD, NavigationMenuSection sectionE) {
    return Preconditions.checkNotNullFromProvides(HomeModule.createSectionConfigs(sectionA, sectionB, sectionC, sectionD, sectionE));
  }
}
