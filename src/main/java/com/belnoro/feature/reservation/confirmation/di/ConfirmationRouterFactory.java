package com.belnoro.feature.reservation.confirmation.di;

import static e.c.g_2.f;

import androidx.appcompat.app.i_2;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.feature.reservation.confirmation.ConfirmationNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields a ConfirmationNavigator from the activity and DeepLinkUrls. The deepLinkHandler field
 * holds the DeepLinkUrls.
 */
public final class ConfirmationRouterFactory implements Factory<ConfirmationNavigator> {
  private final Provider<i_2> activity;

  private final Provider<DeepLinkUrls> deepLinkHandler;

  public ConfirmationRouterFactory(Provider<i_2> activity,
      Provider<DeepLinkUrls> deepLinkHandler) {
    this.activity = activity;
    this.deepLinkHandler = deepLinkHandler;
  }

  public static ConfirmationRouterFactory create(Provider<i_2> activity,
      Provider<DeepLinkUrls> deepLinkHandler) {
    return new ConfirmationRouterFactory(activity, deepLinkHandler);
  }

  public static ConfirmationNavigator provideConfirmationRouter(i_2 activity,
      DeepLinkUrls deepLinkHandler) {
    return f(ConfirmationProviders.provideNavigator(activity, deepLinkHandler));
  }

  @Override
  public ConfirmationNavigator get() {
    // Both providers are queried on each call, and this factory keeps no navigator between calls.
    return provideConfirmationRouter(activity.get(), deepLinkHandler.get());
  }
}
