/*
 * Injects an ActivatedDealBinder by writing it into the activity's binder field.
 */
package com.belnoro.market.feature.activateddeal;

@SuppressWarnings("all")
public final class ApiModule {
  public static void injectPresenter(ActivatedDealActivity instance, ActivatedDealBinder presenter) {
    instance.binder = presenter;
  }
}
