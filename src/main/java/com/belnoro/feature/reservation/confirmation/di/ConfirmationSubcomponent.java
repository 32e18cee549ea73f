package com.belnoro.feature.reservation.confirmation.di;

import com.belnoro.coreui.injection.page.ContactUsFragment;
import e.b.b_2;

/**
 * Typed to ContactUsFragment, and the Builder below must use the same type argument.
 */
public abstract interface ConfirmationSubcomponent
  extends b_2<ContactUsFragment>
{
  public static abstract interface Builder
    extends b_2.a_2<ContactUsFragment>
  {}
}
