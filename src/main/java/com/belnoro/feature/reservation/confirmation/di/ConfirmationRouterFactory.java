package com.belnoro.feature.reservation.confirmation.di;

import static e.c.g_2.f;

import androidx.appcompat.app.i_2;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.feature.reservation.confirmation.ConfirmationNavigator;
import e.c.d_2;
import g.a.a_2;

/**
 * Yields a ConfirmationNavigator from the activity and DeepLinkUrls. The deepLinkHandler field
 * holds the DeepLinkUrls.
 */
public final class ConfirmationRouterFactory implements d_2<ConfirmationNavigator> {
  private final a_2<i_2> activity;

  private final a_2<DeepLinkUrls> deepLinkHandler;

  public ConfirmationRouterFactory(a_2<i_2> activity,
      a_2<DeepLinkUrls> deepLinkHandler) {
    this.activity = activity;
    this.deepLinkHandler = deepLinkHandler;
  }

  public static ConfirmationRouterFactory create(a_2<i_2> activity,
      a_2<DeepLinkUrls> deepLinkHandler) {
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
