/*
 * Turns an AppCompatActivity into a LifecycleAwareProvider<Activity>, the type
 * CartReviewPresenterProvider passes to CartReviewPresenter.
 * CartReviewProviders.provideActivityProvider does the conversion, and a null result is rejected.
 */
package com.belnoro.feature.cartreview;

import android.app.Activity;

import com.belnoro.core.common.LifecycleAwareProvider;

import dagger.internal.Preconditions;

/**
 * Wraps the AppCompatActivity from contextProvider as a LifecycleAwareProvider<Activity>, built again on every
 * get().
 */
public final class LifecycleProviderFactory implements dagger.internal.Factory<LifecycleAwareProvider<Activity>> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider;

  public LifecycleProviderFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LifecycleProviderFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider) {
    return new LifecycleProviderFactory(contextProvider);
  }

  public static LifecycleAwareProvider<Activity> provideLifecycleProvider(
      androidx.appcompat.app.AppCompatActivity context) {
    // A null from provideActivityProvider becomes a NullPointerException thrown from get(), so
    // callers never receive a null holder.
    return Preconditions.checkNotNullFromProvides(CartReviewProviders.provideActivityProvider(context));
  }

  @Override
  public LifecycleAwareProvider<Activity> get() {
    // contextProvider is asked before the conversion runs.
    return provideLifecycleProvider(contextProvider.get());
  }
}
