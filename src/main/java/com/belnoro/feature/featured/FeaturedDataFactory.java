/*
 * Creates a FeaturedCategoryViewImpl from a binding, an AppCompatActivity and tracking data, and
 * implements Dagger's Factory so it can act as the provider of that view. The instance path
 * resolves the three providers and forwards them to the static provide, which simply calls the
 * constructor. create is a plain alias for the constructor. Unlike the module-backed factories in
 * this package, provide applies no null check.
 */
package com.belnoro.feature.featured;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.FeaturedCategoryBinding;
import com.belnoro.core.common.base.tracker.TrackingData;

import javax.inject.Provider;

public final class FeaturedDataFactory implements
    dagger.internal.Factory<FeaturedCategoryViewImpl> {
  private final Provider<FeaturedCategoryBinding> binding;

  private final Provider<AppCompatActivity> activity;

  private final Provider<TrackingData> trackingData;

  public FeaturedDataFactory(Provider<FeaturedCategoryBinding> binding, Provider<AppCompatActivity> activity,
      Provider<TrackingData> trackingData) {
    this.binding = binding;
    this.activity = activity;
    this.trackingData = trackingData;
  }

  @Override
  public FeaturedCategoryViewImpl get() {
    // Binding, AppCompatActivity and tracking data are resolved in that order on every call, and each call
    // creates a new view.
    return provide(binding.get(), activity.get(), trackingData.get());
  }

  public static FeaturedDataFactory create(Provider<FeaturedCategoryBinding> binding,
      Provider<AppCompatActivity> activity, Provider<TrackingData> trackingData) {
    return new FeaturedDataFactory(binding, activity, trackingData);
  }

  /**
   * Passes the arguments to the constructor unchanged and in the same order, so callers that
   * already hold all three values can skip the providers.
   */
  public static FeaturedCategoryViewImpl provide(FeaturedCategoryBinding binding, AppCompatActivity activity,
      TrackingData trackingData) {
    return new FeaturedCategoryViewImpl(binding, activity, trackingData);
  }
}
