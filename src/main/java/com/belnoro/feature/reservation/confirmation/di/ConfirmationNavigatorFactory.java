/*
 * Produces the qrcode package's ConfirmationViewModel from the activity, the
 * ReservationConfirmationRepository and a ResourceProvider via
 * ConfirmationProviders.provideConfirmationViewModel. It shares the activity and repository inputs
 * with ConfirmationModelFactory, but takes a ResourceProvider where that factory takes analytics.
 * Each get() resolves all three Providers again and keeps nothing between calls.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepository;
import com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationNavigatorFactory implements Factory<ConfirmationViewModel> {
  private final Provider<AppCompatActivity> activity;

  /**
   * Provider of the repository, which is passed as the second argument.
   */
  private final Provider<ReservationConfirmationRepository> confirmationModule;

  /**
   * Provider of the ResourceProvider, which is passed as the third argument.
   */
  private final Provider<ResourceProvider> session;

  public ConfirmationNavigatorFactory(Provider<AppCompatActivity> activity,
      Provider<ReservationConfirmationRepository> confirmationModule, Provider<ResourceProvider> session) {
    this.activity = activity;
    this.confirmationModule = confirmationModule;
    this.session = session;
  }

  public static ConfirmationNavigatorFactory create(Provider<AppCompatActivity> activity,
      Provider<ReservationConfirmationRepository> confirmationModule, Provider<ResourceProvider> session) {
    return new ConfirmationNavigatorFactory(activity, confirmationModule, session);
  }

  public static ConfirmationViewModel provideConfirmationNavigator(AppCompatActivity activity,
      ReservationConfirmationRepository confirmationModule, ResourceProvider session) {
    // Throws NullPointerException when the provider method returns null.
    return checkNotNullFromProvides(ConfirmationProviders.provideConfirmationViewModel(activity, confirmationModule, session));
  }

  @Override
  public ConfirmationViewModel get() {
    return provideConfirmationNavigator(activity.get(), confirmationModule.get(), session.get());
  }
}
