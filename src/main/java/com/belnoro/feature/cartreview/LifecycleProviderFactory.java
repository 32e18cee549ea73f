package com.belnoro.feature.cartreview;

import android.app.Activity;

import com.belnoro.core.common.LifecycleAwareProvider;

import e.c.g_2;

/**
 * Wraps the i_2 from contextProvider as a LifecycleAwareProvider<Activity>, built again on every
 * get().
 */
public final class LifecycleProviderFactory implements e.c.d_2<LifecycleAwareProvider<Activity>> {
  private final g.a.a_2<androidx.appcompat.app.i_2> contextProvider;

  public LifecycleProviderFactory(g.a.a_2<androidx.appcompat.app.i_2> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LifecycleProviderFactory create(
      g.a.a_2<androidx.appcompat.app.i_2> contextProvider) {
    return new LifecycleProviderFactory(contextProvider);
  }

  public static LifecycleAwareProvider<Activity> provideLifecycleProvider(
      androidx.appcompat.app.i_2 context) {
    return g_2.f(CartReviewProviders.provideActivityProvider(context));
  }

  @Override
  public LifecycleAwareProvider<Activity> get() {
    return provideLifecycleProvider(contextProvider.get());
  }
}
