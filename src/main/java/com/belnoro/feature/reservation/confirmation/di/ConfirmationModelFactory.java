/*
 * Builds the ReservationConfirmationViewModel from the activity, the
 * ReservationConfirmationRepository and ConfirmationAnalytics through
 * ConfirmationProviders.provideActionViewModel. ConfirmationStateFactory is the factory here that
 * produces a ConfirmationAnalytics from an AnalyticsTracker2. get() resolves the three Providers
 * from left to right and passes their values in the same order to the static method.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.feature.reservation.confirmation.ConfirmationAnalytics;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepository;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationModelFactory implements Factory<ReservationConfirmationViewModel> {
  private final Provider<AppCompatActivity> activity;

  /**
   * Supplies the ReservationConfirmationRepository, which is passed second to
   * provideActionViewModel.
   */
  private final Provider<ReservationConfirmationRepository> binding;

  /**
   * Supplies the ConfirmationAnalytics, which is passed third.
   */
  private final Provider<ConfirmationAnalytics> view;

  public ConfirmationModelFactory(Provider<AppCompatActivity> activity, Provider<ReservationConfirmationRepository> binding,
      Provider<ConfirmationAnalytics> view) {
    this.activity = activity;
    this.binding = binding;
    this.view = view;
  }

  public static ConfirmationModelFactory create(Provider<AppCompatActivity> activity,
      Provider<ReservationConfirmationRepository> binding,
      Provider<ConfirmationAnalytics> view) {
    return new ConfirmationModelFactory(activity, binding, view);
  }

  public static ReservationConfirmationViewModel provideConfirmationModel(AppCompatActivity activity, ReservationConfirmationRepository binding, ConfirmationAnalytics view) {
    // If the provider method returns a null view model, this throws NullPointerException instead
    // of returning it.
    return checkNotNullFromProvides(ConfirmationProviders.provideActionViewModel(activity, binding, view));
  }

  @Override
  public ReservationConfirmationViewModel get() {
    return provideConfirmationModel(activity.get(), binding.get(), view.get());
  }
}
