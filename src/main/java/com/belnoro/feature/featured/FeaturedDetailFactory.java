/*
 * Builds a FeaturedCategoryBinder by direct construction from five dependencies: binding, view
 * model, shared category-detail view model, view and navigator. get() asks each stored provider
 * once per call and hands the results to the static provide. A fresh binder is made every time,
 * while each dependency is only as fresh or as shared as its provider makes it. No null check is
 * applied to the result.
 */
package com.belnoro.feature.featured;

import com.belnoro.binding.FeaturedCategoryBinding;
import com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel;

import javax.inject.Provider;

public final class FeaturedDetailFactory implements
    dagger.internal.Factory<FeaturedCategoryBinder> {
  private final Provider<FeaturedCategoryBinding> binding;

  private final Provider<FeaturedViewModel> viewModel;

  private final Provider<CategoryDetailShareViewModel> shareViewModel;

  private final Provider<FeaturedCategoryView> view;

  private final Provider<FeaturedNavigator> navigator;

  public FeaturedDetailFactory(Provider<FeaturedCategoryBinding> binding,
      Provider<FeaturedViewModel> viewModel,
      Provider<CategoryDetailShareViewModel> shareViewModel,
      Provider<FeaturedCategoryView> view, Provider<FeaturedNavigator> navigator) {
    this.binding = binding;
    this.viewModel = viewModel;
    this.shareViewModel = shareViewModel;
    this.view = view;
    this.navigator = navigator;
  }

  @Override
  public FeaturedCategoryBinder get() {
    // The providers are called left to right in parameter order. If one of them throws, the later
    // ones are never asked and no binder is built.
    return provide(binding.get(), viewModel.get(), shareViewModel.get(), view.get(), navigator.get());
  }

  public static FeaturedDetailFactory create(Provider<FeaturedCategoryBinding> binding,
      Provider<FeaturedViewModel> viewModel,
      Provider<CategoryDetailShareViewModel> shareViewModel,
      Provider<FeaturedCategoryView> view, Provider<FeaturedNavigator> navigator) {
    return new FeaturedDetailFactory(binding, viewModel, shareViewModel, view, navigator);
  }

  public static FeaturedCategoryBinder provide(FeaturedCategoryBinding binding,
      FeaturedViewModel viewModel, CategoryDetailShareViewModel shareViewModel,
      FeaturedCategoryView view, FeaturedNavigator navigator) {
    return new FeaturedCategoryBinder(binding, viewModel, shareViewModel, view, navigator);
  }
}
