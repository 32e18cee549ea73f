/*
 * Builds the ConfirmationNavigator from the activity and DeepLinkUrls through
 * ConfirmationProviders.provideNavigator. The constructor and create() only store the two
 * Providers, and nothing is resolved until get(). get() reads the activity first and the
 * DeepLinkUrls second, then hands both to the static method.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.feature.reservation.confirmation.ConfirmationNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationRouterFactory implements Factory<ConfirmationNavigator> {
  private final Provider<AppCompatActivity> activity;

  /**
   * Supplies the DeepLinkUrls that provideNavigator receives as its second argument.
   */
  private final Provider<DeepLinkUrls> deepLinkHandler;

  public ConfirmationRouterFactory(Provider<AppCompatActivity> activity,
      Provider<DeepLinkUrls> deepLinkHandler) {
    this.activity = activity;
    this.deepLinkHandler = deepLinkHandler;
  }

  public static ConfirmationRouterFactory create(Provider<AppCompatActivity> activity,
      Provider<DeepLinkUrls> deepLinkHandler) {
    return new ConfirmationRouterFactory(activity, deepLinkHandler);
  }

  public static ConfirmationNavigator provideConfirmationRouter(AppCompatActivity activity,
      DeepLinkUrls deepLinkHandler) {
    // If provideNavigator returns null, this throws NullPointerException.
    return checkNotNullFromProvides(ConfirmationProviders.provideNavigator(activity, deepLinkHandler));
  }

  @Override
  public ConfirmationNavigator get() {
    return provideConfirmationRouter(activity.get(), deepLinkHandler.get());
  }
}
