/*
 * Supplies ShareMenuReloadViewModel to Dagger by resolving the TakeAwayMenuActivity from its
 * provider and handing it to TakeAwayMenuModule.provideShareMenuReloadViewModel; the static create
 * and provideData let callers build the factory or reach the module method directly.
 */
package com.belnoro.feature.menucart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartDataFactory implements Factory<ShareMenuReloadViewModel> {
  private final Provider<TakeAwayMenuActivity> activityProvider;

  public CartDataFactory(Provider<TakeAwayMenuActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ShareMenuReloadViewModel get() {
    return provideData(activityProvider.get());
  }

  public static CartDataFactory create(Provider<TakeAwayMenuActivity> activityProvider) {
    return new CartDataFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static ShareMenuReloadViewModel provideData(TakeAwayMenuActivity activity) {
    return Preconditions.checkNotNullFromProvides(TakeAwayMenuModule.provideShareMenuReloadViewModel(activity));
  }
}
