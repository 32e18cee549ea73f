/*
 * Supplies a FeaturedNavigatorImpl. get() pulls an activity, a binding and tracking data from its
 * providers and passes them to provide, which calls the constructor directly with no null check.
 * Each call yields a new navigator, and create only wraps the constructor so callers can build the
 * factory from providers.
 */
package com.belnoro.feature.featured;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.FeaturedCategoryBinding;
import com.belnoro.core.common.base.tracker.TrackingData;

import javax.inject.Provider;

/**
 * Builds FeaturedNavigatorImpl by direct construction from the same three dependency types as
 * FeaturedDataFactory, with AppCompatActivity first.
 */
public final class FeaturedHolderFactory implements
    dagger.internal.Factory<FeaturedNavigatorImpl> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<FeaturedCategoryBinding> binding;

  private final Provider<TrackingData> trackingData;

  public FeaturedHolderFactory(Provider<AppCompatActivity> activity,
      Provider<FeaturedCategoryBinding> binding, Provider<TrackingData> trackingData) {
    this.activity = activity;
    this.binding = binding;
    this.trackingData = trackingData;
  }

  @Override
  public FeaturedNavigatorImpl get() {
    // This factory caches nothing. The navigator shares a binding or tracking data with other
    // objects only if these providers hand back the same instances.
    return provide(activity.get(), binding.get(), trackingData.get());
  }

  public static FeaturedHolderFactory create(Provider<AppCompatActivity> activity,
      Provider<FeaturedCategoryBinding> binding, Provider<TrackingData> trackingData) {
    return new FeaturedHolderFactory(activity, binding, trackingData);
  }

  public static FeaturedNavigatorImpl provide(AppCompatActivity activity, FeaturedCategoryBinding binding,
      TrackingData trackingData) {
    return new FeaturedNavigatorImpl(activity, binding, trackingData);
  }
}
