package com.belnoro.feature.featured;

import androidx.appcompat.app.i_2;

import com.belnoro.binding.FeaturedCategoryBinding;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces FeaturedCategoryBinding from the i_2 instance supplied on each call.
 */
public final class FeaturedServiceFactory implements
    dagger.internal.Factory<FeaturedCategoryBinding> {
  private final Provider<i_2> activity;

  public FeaturedServiceFactory(Provider<i_2> activity) {
    this.activity = activity;
  }

  @Override
  public FeaturedCategoryBinding get() {
    // Asks the provider again on every call, so the binding follows whatever i_2 it returns at
    // that moment.
    return provide(activity.get());
  }

  public static FeaturedServiceFactory create(Provider<i_2> activity) {
    return new FeaturedServiceFactory(activity);
  }

  public static FeaturedCategoryBinding provide(i_2 activity) {
    return Preconditions.f(FeaturedCategoryDetailModule.createBinding(activity));
  }
}
