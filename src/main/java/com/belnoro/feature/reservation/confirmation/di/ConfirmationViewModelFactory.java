package com.belnoro.feature.reservation.confirmation.di;

import static e.c.g_2.f;

import androidx.appcompat.app.i_2;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.coreui.injection.page.ContactUsViewModel;
import com.belnoro.livechat.LiveChatService;
import e.c.d_2;
import g.a.a_2;

/**
 * Yields ContactUsViewModel from the activity, a LiveChatService and a FeatureToggleSource. The
 * appConfiguration field holds the FeatureToggleSource.
 */
public final class ConfirmationViewModelFactory implements d_2<ContactUsViewModel> {
  private final a_2<i_2> activity;

  private final a_2<LiveChatService> liveChat;

  private final a_2<FeatureToggleSource> appConfiguration;

  public ConfirmationViewModelFactory(a_2<i_2> activity,
      a_2<LiveChatService> liveChat, a_2<FeatureToggleSource> appConfiguration) {
    this.activity = activity;
    this.liveChat = liveChat;
    this.appConfiguration = appConfiguration;
  }

  public static ConfirmationViewModelFactory create(a_2<i_2> activity,
      a_2<LiveChatService> liveChat, a_2<FeatureToggleSource> appConfiguration) {
    return new ConfirmationViewModelFactory(activity, liveChat, appConfiguration);
  }

  /**
   * Delegates to provideChatViewModel. The three argument types differ, so a mistake in their
   * order fails to compile.
   */
  public static ContactUsViewModel provideConfirmationViewModel(i_2 activity,
      LiveChatService liveChat, FeatureToggleSource appConfiguration) {
    return f(ConfirmationProviders.provideChatViewModel(activity, liveChat, appConfiguration));
  }

  @Override
  public ContactUsViewModel get() {
    // All three providers are resolved on each get().
    return provideConfirmationViewModel(activity.get(), liveChat.get(), appConfiguration.get());
  }
}
