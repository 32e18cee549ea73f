package com.belnoro.market.feature.dealactivation.sendemail;

import androidx.fragment.app.m;

import com.belnoro.market.binding.SendEmailBinding;

import javax.inject.Provider;

/**
 * Inflates the SendEmailBinding through SendEmailModuleKt.inflateBinding. The fragment manager is
 * fetched from its provider on every get() call.
 */
public final class SendEmailViewFactory implements e.c.d_2<SendEmailBinding> {
  private final Provider<m> fragmentManagerProvider;

  public SendEmailViewFactory(Provider<m> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public SendEmailBinding get() {
    return provideSendEmailView(fragmentManagerProvider.get());
  }

  public static SendEmailViewFactory create(Provider<m> fragmentManagerProvider) {
    return new SendEmailViewFactory(fragmentManagerProvider);
  }

  public static SendEmailBinding provideSendEmailView(m fragmentManager) {
    return e.c.g_2.f(SendEmailModuleKt.inflateBinding(fragmentManager));
  }
}
