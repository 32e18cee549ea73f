/*
 * Obtains a CategoryDetailShareViewModel from FeaturedCategoryDetailModule.createShareViewModel
 * for whatever activity the provider returns on each get() call. CategoryDetailShareViewModel is
 * the type FeaturedDetailFactory accepts as its shareViewModel input.
 */
package com.belnoro.feature.featured;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.feature.catergorydetail.CategoryDetailShareViewModel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeaturedViewModelFactory implements
    dagger.internal.Factory<CategoryDetailShareViewModel> {
  private final Provider<AppCompatActivity> activity;

  public FeaturedViewModelFactory(Provider<AppCompatActivity> activity) {
    this.activity = activity;
  }

  @Override
  public CategoryDetailShareViewModel get() {
    return provide(activity.get());
  }

  public static FeaturedViewModelFactory create(Provider<AppCompatActivity> activity) {
    return new FeaturedViewModelFactory(activity);
  }

  /**
   * Usable without a provider when the AppCompatActivity instance is already at hand.
   */
  public static CategoryDetailShareViewModel provide(AppCompatActivity activity) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FeaturedCategoryDetailModule.createShareViewModel(activity));
  }
}
