package com.belnoro.market.feature.dealactivation.sendemail;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.market.binding.SendEmailBinding;

public final class SendEmailPresenterFactory implements dagger.internal.Factory<ScreenBinder<SendEmailInteractor.SendEmailItem>> {
  @Override
  public ScreenBinder<SendEmailInteractor.SendEmailItem> get() {
    return provideSendEmailPresenter(null, null, null);
  }

  /**
   * Parameter order is fragment manager, binding, contract, matching
   * SendEmailModule.provideScreenState. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ScreenBinder<SendEmailInteractor.SendEmailItem> provideSendEmailPresenter(FragmentActivity fragmentManager, SendEmailBinding screenView, SendEmailContract controller) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SendEmailModule.provideScreenState(fragmentManager, screenView, controller));
  }
}
