/*
 * Builds the DealCategoryViewAllViewModel from a DealCategoryViewAllRepository through the
 * module's provideViewModel. The repository provider is resolved on every get(), and the module is
 * asked again each time, because nothing is kept. A null return raises a NullPointerException.
 */
package com.belnoro.market.feature.dealcategory.viewall.di;

import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllRepository;
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllViewModel;

public final class ViewAllPresenterFactory implements dagger.internal.Factory<DealCategoryViewAllViewModel> {
  private final ViewAllModule module;

  /**
   * Despite its name, this yields the repository, the type ViewAllDealsFactory produces.
   */
  private final javax.inject.Provider<DealCategoryViewAllRepository> viewAllDealsProvider;

  public ViewAllPresenterFactory(ViewAllModule module,
      javax.inject.Provider<DealCategoryViewAllRepository> viewAllDealsProvider) {
    this.module = module;
    this.viewAllDealsProvider = viewAllDealsProvider;
  }

  public static ViewAllPresenterFactory create(ViewAllModule module,
      javax.inject.Provider<DealCategoryViewAllRepository> viewAllDealsProvider) {
    return new ViewAllPresenterFactory(module, viewAllDealsProvider);
  }

  public static DealCategoryViewAllViewModel provideViewAllPresenter(ViewAllModule instance,
      DealCategoryViewAllRepository viewAllDeals) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewAllDeals));
  }

  @Override
  public DealCategoryViewAllViewModel get() {
    return provideViewAllPresenter(module, viewAllDealsProvider.get());
  }
}
