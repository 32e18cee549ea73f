package com.belnoro.feature.reservation.confirmation.di;

import com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment;
import e.b.b_2;

/**
 * Typed to QrCodeDialogFragment, and the Builder below must use the same type argument.
 */
public abstract interface ConfirmationFlowSubcomponent
  extends b_2<QrCodeDialogFragment>
{
  public static abstract interface Builder
    extends b_2.a_2<QrCodeDialogFragment>
  {}
}
