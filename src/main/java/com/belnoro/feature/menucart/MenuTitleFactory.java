/*
 * Supplies a String for the menu screen by passing the resolved TakeAwayMenuActivity to
 * TakeAwayMenuModule.getReferral.
 */
package com.belnoro.feature.menucart;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuTitleFactory implements Factory<String> {
  private final Provider<TakeAwayMenuActivity> activityProvider;

  public MenuTitleFactory(Provider<TakeAwayMenuActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideTitle(activityProvider.get());
  }

  public static MenuTitleFactory create(Provider<TakeAwayMenuActivity> activityProvider) {
    return new MenuTitleFactory(activityProvider);
  }

  /**
   * Unlike the other module-backed factories in this package, the result is returned without a
   * null check.
   */
  public static String provideTitle(TakeAwayMenuActivity activity) {
    return TakeAwayMenuModule.getReferral(activity);
  }
}
