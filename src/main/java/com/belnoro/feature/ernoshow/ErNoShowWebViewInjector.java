/*
 * Stores an ErNoShowPresenter in the binder field of an ErNoShowWebViewActivity.
 */
package com.belnoro.feature.ernoshow;

public final class ErNoShowWebViewInjector {
  public static void injectBinder(ErNoShowWebViewActivity instance,
      ErNoShowPresenter binder) {
    instance.binder = binder;
  }
}
