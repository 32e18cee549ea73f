/*
 * Fills the injectable fields of a LocalizedDeeplinkValidationActivity by direct assignment, with
 * no null check, so whatever is passed is stored as is.
 */
package com.belnoro.coreui.feature.deeplinks;

public final class LocalizedDeeplinkValidationActivityInjector {
  public static void injectPresenter(
      LocalizedDeeplinkValidationActivity instance, DeeplinkBinder presenter) {
    instance.binder = presenter;
  }

  public static void injectNavigator(
      LocalizedDeeplinkValidationActivity instance, DeeplinkRouter navigator) {
    instance.router = navigator;
  }
}
