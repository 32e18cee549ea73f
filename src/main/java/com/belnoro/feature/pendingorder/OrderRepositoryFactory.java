package com.belnoro.feature.pendingorder;

import com.belnoro.binding.PendingOrderBinding;

/**
 * Produces the PendingOrderBinding consumed by PendingOrderScreen and PendingOrderScreen2. Each
 * get() calls createBinding again with the current activity.
 */
public final class OrderRepositoryFactory implements dagger.internal.Factory<PendingOrderBinding> {
  private final javax.inject.Provider<androidx.appcompat.app.i_2> appCompatActivityProvider;

  public OrderRepositoryFactory(javax.inject.Provider<androidx.appcompat.app.i_2> appCompatActivityProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public PendingOrderBinding get() {
    return provideOrderRepository(appCompatActivityProvider.get());
  }

  public static OrderRepositoryFactory create(javax.inject.Provider<androidx.appcompat.app.i_2> appCompatActivityProvider) {
    return new OrderRepositoryFactory(appCompatActivityProvider);
  }

  public static PendingOrderBinding provideOrderRepository(androidx.appcompat.app.i_2 appCompatActivity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PendingOrderModule.createBinding(appCompatActivity));
  }
}
