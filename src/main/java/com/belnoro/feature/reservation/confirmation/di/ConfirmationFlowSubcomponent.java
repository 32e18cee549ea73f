/*
 * Injector contract for QrCodeDialogFragment. Its nested Builder is the AndroidInjector.Factory
 * that creates this injector from a fragment instance.
 */
package com.belnoro.feature.reservation.confirmation.di;

import com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment;
import dagger.android.AndroidInjector;

public abstract interface ConfirmationFlowSubcomponent
  extends AndroidInjector<QrCodeDialogFragment>
{
  public static abstract interface Builder
    extends AndroidInjector.Factory<QrCodeDialogFragment>
  {}
}
