/*
 * Maps three PaymentResultCode constants to the ints 1, 2 and 3.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.market.model.PaymentResultCode;

// Switch case indices for PaymentResultCode values, by ordinal.
public final class PaymentResultCodeMapping {
  /**
   * Sized to the number of constants, so every ordinal has a slot; a constant not set in the
   * static block keeps the int default 0, which matches none of 1 to 3.
   */
  public static final int[] $SwitchMap$com$belnoro$market$model$PaymentResultCode = new int[PaymentResultCode.values().length];

  static {
    $SwitchMap$com$belnoro$market$model$PaymentResultCode[PaymentResultCode.AUTHORISED.ordinal()] = 1;
    $SwitchMap$com$belnoro$market$model$PaymentResultCode[PaymentResultCode.PENDING.ordinal()] = 2;
    $SwitchMap$com$belnoro$market$model$PaymentResultCode[PaymentResultCode.RECEIVED.ordinal()] = 3;
  }
}
