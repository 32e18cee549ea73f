/*
 * Produces a PendingOrderBinding from the current AppCompatActivity by calling
 * PendingOrderModule.createBinding. get looks up the activity on each call and returns whatever
 * the module gives, with no caching in this class; create only stores the provider.
 */
package com.belnoro.feature.pendingorder;

import com.belnoro.binding.PendingOrderBinding;

public final class OrderRepositoryFactory implements dagger.internal.Factory<PendingOrderBinding> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

  public OrderRepositoryFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public PendingOrderBinding get() {
    return provideOrderRepository(appCompatActivityProvider.get());
  }

  public static OrderRepositoryFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider) {
    return new OrderRepositoryFactory(appCompatActivityProvider);
  }

  public static PendingOrderBinding provideOrderRepository(androidx.appcompat.app.AppCompatActivity appCompatActivity) {
    // A null binding from the module is rejected with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PendingOrderModule.createBinding(appCompatActivity));
  }
}
