/*
 * Lets dagger-android inject a DealReceiptActivity; the nested factory creates this injector for
 * each activity instance.
 */
package com.belnoro.di;

import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptActivity;

import dagger.android.AndroidInjector;

public interface DealReceiptComponent extends AndroidInjector<DealReceiptActivity> {

  interface DealReceiptBuilder extends AndroidInjector.Factory<DealReceiptActivity> {

  }

}
