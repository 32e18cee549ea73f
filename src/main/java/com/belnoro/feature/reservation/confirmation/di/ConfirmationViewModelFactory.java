/*
 * Builds the ContactUsViewModel from the activity, a LiveChatService and a FeatureToggleSource via
 * ConfirmationProviders.provideChatViewModel. LiveChatFactory produces the LiveChatService type.
 * The result is the type ConfirmationViewFactory takes as its third input. get() resolves the
 * three Providers in constructor order and passes them on, and no result is kept.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.injection.page.ContactUsViewModel;
import com.belnoro.livechat.LiveChatService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationViewModelFactory implements Factory<ContactUsViewModel> {
  private final Provider<AppCompatActivity> activity;

  /**
   * Supplies the LiveChatService, which is passed second.
   */
  private final Provider<LiveChatService> liveChat;

  /**
   * Supplies the FeatureToggleSource, which is passed third.
   */
  private final Provider<FeatureToggleSource> appConfiguration;

  public ConfirmationViewModelFactory(Provider<AppCompatActivity> activity,
      Provider<LiveChatService> liveChat, Provider<FeatureToggleSource> appConfiguration) {
    this.activity = activity;
    this.liveChat = liveChat;
    this.appConfiguration = appConfiguration;
  }

  public static ConfirmationViewModelFactory create(Provider<AppCompatActivity> activity,
      Provider<LiveChatService> liveChat, Provider<FeatureToggleSource> appConfiguration) {
    return new ConfirmationViewModelFactory(activity, liveChat, appConfiguration);
  }

  public static ContactUsViewModel provideConfirmationViewModel(AppCompatActivity activity,
      LiveChatService liveChat, FeatureToggleSource appConfiguration) {
    // If the provider method returns a null view model, this throws NullPointerException.
    return checkNotNullFromProvides(ConfirmationProviders.provideChatViewModel(activity, liveChat, appConfiguration));
  }

  @Override
  public ContactUsViewModel get() {
    return provideConfirmationViewModel(activity.get(), liveChat.get(), appConfiguration.get());
  }
}
