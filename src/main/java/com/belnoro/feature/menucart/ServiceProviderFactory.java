/*
 * Supplies the MenuCartBinding for the menu screen by passing the resolved TakeAwayMenuActivity to
 * TakeAwayMenuModule.inflateBinding and returning its result.
 */
package com.belnoro.feature.menucart;

import com.belnoro.binding.MenuCartBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory<MenuCartBinding> {
  private final Provider<TakeAwayMenuActivity> activityProvider;

  public ServiceProviderFactory(Provider<TakeAwayMenuActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MenuCartBinding get() {
    return provideService(activityProvider.get());
  }

  public static ServiceProviderFactory create(Provider<TakeAwayMenuActivity> activityProvider) {
    return new ServiceProviderFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides turns a null binding from the module into a NullPointerException, so
   * this factory never returns null.
   */
  public static MenuCartBinding provideService(TakeAwayMenuActivity activity) {
    return Preconditions.checkNotNullFromProvides(TakeAwayMenuModule.inflateBinding(activity));
  }
}
