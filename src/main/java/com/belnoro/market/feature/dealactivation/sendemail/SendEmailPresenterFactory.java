package com.belnoro.market.feature.dealactivation.sendemail;

import androidx.fragment.app.m;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.market.binding.SendEmailBinding;

public final class SendEmailPresenterFactory implements e.c.d_2<ScreenBinder<SendEmailInteractor.SendEmailItem>> {
  @Override
  public ScreenBinder<SendEmailInteractor.SendEmailItem> get() {
    return provideSendEmailPresenter(null, null, null);
  }

  /**
   * Parameter order is fragment manager, binding, contract, matching
   * SendEmailModuleKt.provideScreenState. The result passes through g_2.f.
   */
  public static ScreenBinder<SendEmailInteractor.SendEmailItem> provideSendEmailPresenter(m fragmentManager, SendEmailBinding screenView, SendEmailContract controller) {
    return e.c.g_2.f(SendEmailModuleKt.provideScreenState(fragmentManager, screenView, controller));
  }
}
