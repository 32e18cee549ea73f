/*
 * Assembles the ConfirmationView from the activity, the ReservationConfirmationBinding4 and a
 * ContactUsViewModel through ConfirmationProviders.provideViewController. Its binding and view
 * model inputs are the types that ConfirmationBindingFactory and ConfirmationViewModelFactory
 * produce. get() resolves the three Providers in constructor order and passes them on, keeping no
 * result.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.ReservationConfirmationBinding4;
import com.belnoro.coreui.injection.page.ContactUsViewModel;
import com.belnoro.feature.reservation.confirmation.ConfirmationView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationViewFactory implements Factory<ConfirmationView> {
  private final Provider<AppCompatActivity> activity;

  private final Provider<ReservationConfirmationBinding4> binding;

  /**
   * Supplies the ContactUsViewModel used as the third argument of provideViewController.
   */
  private final Provider<ContactUsViewModel> viewModel;

  public ConfirmationViewFactory(Provider<AppCompatActivity> activity,
      Provider<ReservationConfirmationBinding4> binding,
  Provider<ContactUsViewModel> viewModel) {
    this.activity = activity;
    this.binding = binding;
    this.viewModel = viewModel;
  }

  public static ConfirmationViewFactory create(Provider<AppCompatActivity> activity,
      Provider<ReservationConfirmationBinding4> binding,
      Provider<ContactUsViewModel> viewModel) {
    return new ConfirmationViewFactory(activity, binding, viewModel);
  }

  public static ConfirmationView provideConfirmationView(AppCompatActivity activity,
      ReservationConfirmationBinding4 binding, ContactUsViewModel viewModel) {
    // Throws NullPointerException if provideViewController returns null.
    return checkNotNullFromProvides(ConfirmationProviders.provideViewController(activity, binding, viewModel));
  }

  @Override
  public ConfirmationView get() {
    return provideConfirmationView(activity.get(), binding.get(), viewModel.get());
  }
}
