/*
 * Sets the PhoneViewModel a PhoneEditDialog uses by writing its phoneViewModel field.
 */
package com.belnoro.coreui.feature.profile.phone;

public final class ProfileComponentInjector {
  public static void injectDelegate(PhoneEditDialog instance, PhoneViewModel delegate) {
    instance.phoneViewModel = delegate;
  }
}
