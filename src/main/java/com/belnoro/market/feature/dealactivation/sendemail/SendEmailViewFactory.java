package com.belnoro.market.feature.dealactivation.sendemail;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.market.binding.SendEmailBinding;

import javax.inject.Provider;

/**
 * Inflates the SendEmailBinding through SendEmailModuleKt.inflateBinding. The fragment manager is
 * fetched from its provider on every get() call.
 */
public final class SendEmailViewFactory implements dagger.internal.Factory<SendEmailBinding> {
  private final Provider<FragmentActivity> fragmentManagerProvider;

  public SendEmailViewFactory(Provider<FragmentActivity> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public SendEmailBinding get() {
    return provideSendEmailView(fragmentManagerProvider.get());
  }

  public static SendEmailViewFactory create(Provider<FragmentActivity> fragmentManagerProvider) {
    return new SendEmailViewFactory(fragmentManagerProvider);
  }

  public static SendEmailBinding provideSendEmailView(FragmentActivity fragmentManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SendEmailModule.inflateBinding(fragmentManager));
  }
}
