/*
 * Supplies an ActivityLocationBinder typed on Object by passing the current AppCompatActivity to
 * PendingOrderModule.createBinder. get resolves the activity on each call and keeps nothing, so
 * every call reaches the module again.
 */
package com.belnoro.feature.pendingorder;

import com.belnoro.coreui.location.binding.ActivityLocationBinder;

public final class PendingOrderEventBusFactory implements dagger.internal.Factory<ActivityLocationBinder<Object>> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

  public PendingOrderEventBusFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public ActivityLocationBinder<Object> get() {
    return provideEventBus(appCompatActivityProvider.get());
  }

  public static PendingOrderEventBusFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider) {
    return new PendingOrderEventBusFactory(appCompatActivityProvider);
  }

  public static ActivityLocationBinder<Object> provideEventBus(androidx.appcompat.app.AppCompatActivity appCompatActivity) {
    // Throws a NullPointerException when createBinder returns null, so a binder handed on from
    // here is never null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PendingOrderModule.createBinder(appCompatActivity));
  }
}
