/*
 * Assigns a binder and a ScreenBinder of SendEmailItem straight into a SendEmailActivity's fields.
 * Each setter writes its own field, so neither depends on the other having run.
 */
package com.belnoro.market.feature.dealactivation.sendemail;

import com.belnoro.coreui.injection.auth.ScreenBinder;

public final class SendEmailActivityMembersInjector {
  public static void injectBinder(SendEmailActivity instance, SendEmailBinder binder) {
    instance.binder = binder;
  }

  public static void injectScreenState(SendEmailActivity instance,
      ScreenBinder<SendEmailInteractor.SendEmailItem> screenState) {
    instance.screenState = screenState;
  }
}
