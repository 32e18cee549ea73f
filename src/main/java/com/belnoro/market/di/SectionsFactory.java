/*
 * Supplies a set of SectionDefinition entries by resolving a DealsListSectionDelegate and a
 * DealSectionFactory and handing both to SectionsProvider.sections. The wildcard type parameter
 * lets one set hold definitions with differing type arguments. A null set from SectionsProvider
 * makes get() throw instead of returning null.
 */
package com.belnoro.market.di;

import com.belnoro.homelayout.sections.base.SectionDefinition;
import com.belnoro.market.dealsection.DealSectionFactory;
import com.belnoro.market.homelayout.dealslist.DealsListSectionDelegate;

import java.util.Set;

public final class SectionsFactory implements dagger.internal.Factory<Set<SectionDefinition<?>>> {
  private final javax.inject.Provider<DealsListSectionDelegate> dealsListDelegateProvider;

  private final javax.inject.Provider<DealSectionFactory> navigatorProvider;

  public SectionsFactory(javax.inject.Provider<DealsListSectionDelegate> dealsListDelegateProvider,
      javax.inject.Provider<DealSectionFactory> navigatorProvider) {
    this.dealsListDelegateProvider = dealsListDelegateProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static SectionsFactory create(
      javax.inject.Provider<DealsListSectionDelegate> dealsListDelegateProvider,
      javax.inject.Provider<DealSectionFactory> navigatorProvider) {
    return new SectionsFactory(dealsListDelegateProvider, navigatorProvider);
  }

  public static java.util.Set<SectionDefinition<?>> provideSections(
      com.belnoro.market.homelayout.dealslist.DealsListSectionDelegate dealsListDelegate,
      com.belnoro.market.dealsection.DealSectionFactory navigator) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SectionsProvider.sections(dealsListDelegate, navigator));
  }

  @Override
  public java.util.Set<SectionDefinition<?>> get() {
    // Both inputs are resolved on each call, delegate first, then navigator, and a new call to
    // SectionsProvider.sections follows.
    return provideSections(dealsListDelegateProvider.get(), navigatorProvider.get());
  }
}
