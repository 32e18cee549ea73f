package com.belnoro.feature.cartreview;

import android.app.Activity;

import com.belnoro.core.common.LifecycleAwareProvider;

import dagger.internal.Preconditions;

/**
 * Wraps the i_2 from contextProvider as a LifecycleAwareProvider<Activity>, built again on every
 * get().
 */
public final class LifecycleProviderFactory implements e.c.d_2<LifecycleAwareProvider<Activity>> {
  private final javax.inject.Provider<androidx.appcompat.app.i_2> contextProvider;

  public LifecycleProviderFactory(javax.inject.Provider<androidx.appcompat.app.i_2> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LifecycleProviderFactory create(
      javax.inject.Provider<androidx.appcompat.app.i_2> contextProvider) {
    return new LifecycleProviderFactory(contextProvider);
  }

  public static LifecycleAwareProvider<Activity> provideLifecycleProvider(
      androidx.appcompat.app.i_2 context) {
    return Preconditions.checkNotNullFromProvides(CartReviewProviders.provideActivityProvider(context));
  }

  @Override
  public LifecycleAwareProvider<Activity> get() {
    return provideLifecycleProvider(contextProvider.get());
  }
}
