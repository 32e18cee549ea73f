/*
 * Builds a DealCategoryViewModel by passing a ResourceProvider and a DealCategoryRepositoryImpl to
 * the module's provideInteractor. Both values are pulled from their providers at the moment get()
 * runs. The factory keeps no built result, so every get() call resolves both providers again and
 * asks the module once more. A null return fails in checkNotNullFromProvides with a
 * NullPointerException instead of being passed on.
 */
package com.belnoro.market.feature.dealcategory.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.dealcategory.DealCategoryRepositoryImpl;
import com.belnoro.market.feature.dealcategory.DealCategoryViewModel;

public final class CategoryDealsFactory implements dagger.internal.Factory<DealCategoryViewModel> {
  private final DealCategoryModule module;

  /**
   * Despite its name, this provider yields the ResourceProvider, which becomes the first argument
   * of provideInteractor.
   */
  private final javax.inject.Provider<ResourceProvider> userProvider;

  private final javax.inject.Provider<DealCategoryRepositoryImpl> categoryProvider;

  public CategoryDealsFactory(DealCategoryModule module, javax.inject.Provider<ResourceProvider> userProvider,
      javax.inject.Provider<DealCategoryRepositoryImpl> categoryProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.categoryProvider = categoryProvider;
  }

  public static CategoryDealsFactory create(DealCategoryModule module,
      javax.inject.Provider<ResourceProvider> userProvider,
      javax.inject.Provider<DealCategoryRepositoryImpl> categoryProvider) {
    return new CategoryDealsFactory(module, userProvider, categoryProvider);
  }

  public static DealCategoryViewModel provideCategoryDeals(DealCategoryModule instance,
      ResourceProvider user, DealCategoryRepositoryImpl category) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInteractor(user, category));
  }

  @Override
  public DealCategoryViewModel get() {
    return provideCategoryDeals(module, userProvider.get(), categoryProvider.get());
  }
}
