/*
 * Supplies a LocationViewModel typed on Object by handing the current AppCompatActivity to
 * PendingOrderModule.createPermissionViewModel. get resolves the activity on each call and keeps
 * nothing, so whether one instance is shared depends on how the holder of this factory wraps it.
 */
package com.belnoro.feature.pendingorder;

import com.belnoro.coreui.location.binding.LocationViewModel;

public final class PendingOrderAdapterFactory implements dagger.internal.Factory<LocationViewModel<Object>> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

  public PendingOrderAdapterFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public LocationViewModel<Object> get() {
    return provideAdapter(appCompatActivityProvider.get());
  }

  public static PendingOrderAdapterFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider) {
    return new PendingOrderAdapterFactory(appCompatActivityProvider);
  }

  public static LocationViewModel<Object> provideAdapter(androidx.appcompat.app.AppCompatActivity appCompatActivity) {
    // Throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PendingOrderModule.createPermissionViewModel(appCompatActivity));
  }
}
