package com.belnoro.feature.featured;

import androidx.appcompat.app.i_2;

import com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields CategoryDetailShareViewModel through FeaturedCategoryDetailModule and keeps no instance
 * between calls.
 */
public final class FeaturedViewModelFactory implements
    dagger.internal.Factory<CategoryDetailShareViewModel> {
  private final Provider<i_2> activity;

  public FeaturedViewModelFactory(Provider<i_2> activity) {
    this.activity = activity;
  }

  @Override
  public CategoryDetailShareViewModel get() {
    return provide(activity.get());
  }

  public static FeaturedViewModelFactory create(Provider<i_2> activity) {
    return new FeaturedViewModelFactory(activity);
  }

  /**
   * Usable without a provider when the i_2 instance is already at hand.
   */
  public static CategoryDetailShareViewModel provide(i_2 activity) {
    return Preconditions.f(FeaturedCategoryDetailModule.createShareViewModel(activity));
  }
}
