/*
 * Builds a ScreenBinder of SendEmailItem from a FragmentActivity, a SendEmailBinding and a
 * SendEmailContract by calling SendEmailModule.provideScreenState. The binding and the contract
 * arrive through providers, and SendEmailViewFactory and SendEmailModelFactory produce exactly
 * those types. The result matches the type that SendEmailActivityMembersInjector.injectScreenState
 * assigns to an activity.
 */
package com.belnoro.market.feature.dealactivation.sendemail;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.market.binding.SendEmailBinding;

import javax.inject.Provider;

public final class SendEmailPresenterFactory implements dagger.internal.Factory<ScreenBinder<SendEmailInteractor.SendEmailItem>> {
  private final Provider<FragmentActivity> fragmentManagerProvider;
  private final Provider<SendEmailBinding> screenViewProvider;
  private final Provider<SendEmailContract> controllerProvider;

  public SendEmailPresenterFactory(Provider<FragmentActivity> fragmentManagerProvider, Provider<SendEmailBinding> screenViewProvider, Provider<SendEmailContract> controllerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.screenViewProvider = screenViewProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ScreenBinder<SendEmailInteractor.SendEmailItem> get() {
    // The three providers are read left to right on each call, so a fresh binding and contract are
    // requested every time unless their providers cache them.
    return provideSendEmailPresenter(fragmentManagerProvider.get(), screenViewProvider.get(), controllerProvider.get());
  }

  /**
   * Parameter order is fragment manager, binding, contract, matching
   * SendEmailModule.provideScreenState. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ScreenBinder<SendEmailInteractor.SendEmailItem> provideSendEmailPresenter(FragmentActivity fragmentManager, SendEmailBinding screenView, SendEmailContract controller) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SendEmailModule.provideScreenState(fragmentManager, screenView, controller));
  }
}
