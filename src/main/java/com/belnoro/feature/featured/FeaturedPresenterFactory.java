/*
 * Produces a view model by delegating to FeaturedCategoryDetailModule.createViewModel with an
 * activity, a FeaturedCategoryRestaurantListRepository and a CategoryTracker. get() resolves the
 * three providers in that order on every call and passes them to provide, which wraps the module
 * call in Dagger's null check. create is a convenience alias for the constructor. Nothing is
 * cached here, so whether callers see one view model or many is decided by the module method and
 * the providers.
 */
package com.belnoro.feature.featured;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.feature.catergorydetail.CategoryTracker;
import com.belnoro.feature.restaurantlist.FeaturedCategoryRestaurantListRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite its name, produces a FeaturedViewModel. The AppCompatActivity instance, repository and tracker come
 * from separate providers.
 */
public final class FeaturedPresenterFactory implements
    dagger.internal.Factory<FeaturedViewModel> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<FeaturedCategoryRestaurantListRepository> repository;

  private final Provider<CategoryTracker> categoryTracker;

  public FeaturedPresenterFactory(Provider<AppCompatActivity> activity,
      Provider<FeaturedCategoryRestaurantListRepository> repository,
      Provider<CategoryTracker> categoryTracker) {
    this.activity = activity;
    this.repository = repository;
    this.categoryTracker = categoryTracker;
  }

  @Override
  public FeaturedViewModel get() {
    return provide(activity.get(), repository.get(), categoryTracker.get());
  }

  public static FeaturedPresenterFactory create(Provider<AppCompatActivity> activity,
      Provider<FeaturedCategoryRestaurantListRepository> repository,
      Provider<CategoryTracker> categoryTracker) {
    return new FeaturedPresenterFactory(activity, repository, categoryTracker);
  }

  public static FeaturedViewModel provide(AppCompatActivity activity,
      FeaturedCategoryRestaurantListRepository repository, CategoryTracker categoryTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches callers.
    return Preconditions.checkNotNullFromProvides(FeaturedCategoryDetailModule.createViewModel(activity, repository, categoryTracker));
  }
}
