/*
 * Lets dagger-android inject an EditReservationActivity; the nested factory creates this injector
 * for each activity instance.
 */
package com.belnoro.di;

import com.belnoro.feature.reservation.edit.EditReservationActivity;

import dagger.android.AndroidInjector;

public interface EditReservationComponent extends AndroidInjector<EditReservationActivity> {

  interface EditReservationBuilder extends AndroidInjector.Factory<EditReservationActivity> {

  }

}
