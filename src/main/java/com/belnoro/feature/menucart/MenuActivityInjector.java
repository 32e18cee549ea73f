/*
 * Static field-injection helpers for TakeAwayMenuActivity. Each stores the given Provider itself
 * rather than a resolved object, so nothing is resolved at injection time.
 */
package com.belnoro.feature.menucart;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import javax.inject.Provider;

public final class MenuActivityInjector {
  public static void injectPresenter(TakeAwayMenuActivity instance,
      Provider<TakeAwayMenuBinder> presenter) {
    instance.binder = presenter;
  }

  public static void injectViewState(TakeAwayMenuActivity instance,
      Provider<ScreenBinder<TakeAwayMenuUi>> viewState) {
    instance.stateBinder = viewState;
  }
}
