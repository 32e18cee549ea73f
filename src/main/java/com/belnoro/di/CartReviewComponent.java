/*
 * Lets dagger-android inject a CartReviewActivity; the nested factory creates this injector for
 * each activity instance.
 */
package com.belnoro.di;

import com.belnoro.feature.cartreview.CartReviewActivity;

import dagger.android.AndroidInjector;

public interface CartReviewComponent extends AndroidInjector<CartReviewActivity> {

  interface CartReviewBuilder extends AndroidInjector.Factory<CartReviewActivity> {

  }

}
