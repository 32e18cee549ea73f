/*
 * Lets a caller set a DealReceiptActivity's binder field directly from outside the activity.
 */
package com.belnoro.market.feature.dealactivation.dealreceipt;

public final class DealReceiptActivityMembersInjector {
  public static void injectBinder(DealReceiptActivity instance, DealReceiptBinder binder) {
    instance.binder = binder;
  }
}
