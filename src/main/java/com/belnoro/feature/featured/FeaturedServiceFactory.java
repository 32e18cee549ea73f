package com.belnoro.feature.featured;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.FeaturedCategoryBinding;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces FeaturedCategoryBinding from the AppCompatActivity instance supplied on each call.
 */
public final class FeaturedServiceFactory implements
    dagger.internal.Factory<FeaturedCategoryBinding> {
  private final Provider<AppCompatActivity> activity;

  public FeaturedServiceFactory(Provider<AppCompatActivity> activity) {
    this.activity = activity;
  }

  @Override
  public FeaturedCategoryBinding get() {
    // Asks the provider again on every call, so the binding follows whatever AppCompatActivity it returns at
    // that moment.
    return provide(activity.get());
  }

  public static FeaturedServiceFactory create(Provider<AppCompatActivity> activity) {
    return new FeaturedServiceFactory(activity);
  }

  public static FeaturedCategoryBinding provide(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(FeaturedCategoryDetailModule.createBinding(activity));
  }
}
