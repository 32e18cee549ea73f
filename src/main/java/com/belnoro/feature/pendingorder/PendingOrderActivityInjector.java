/*
 * Stores the PendingOrderScreen provider, not an instance, in the activity's binder field, so the
 * activity obtains the screen itself when it calls get.
 */
package com.belnoro.feature.pendingorder;

public final class PendingOrderActivityInjector {
  public static void injectViewModelFactory(PendingOrderActivity instance,
      javax.inject.Provider<PendingOrderScreen> viewModelFactory) {
    instance.binder = viewModelFactory;
  }
}
