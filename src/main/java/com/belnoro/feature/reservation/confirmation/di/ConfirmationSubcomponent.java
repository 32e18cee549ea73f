/*
 * Injector contract for ContactUsFragment. Its nested Builder is the AndroidInjector.Factory that
 * creates this injector from a fragment instance.
 */
package com.belnoro.feature.reservation.confirmation.di;

import com.belnoro.coreui.injection.page.ContactUsFragment;
import dagger.android.AndroidInjector;

public abstract interface ConfirmationSubcomponent
  extends AndroidInjector<ContactUsFragment>
{
  public static abstract interface Builder
    extends AndroidInjector.Factory<ContactUsFragment>
  {}
}
