/*
 * Builds the CancellationReasonsView for the cancellation screen from the activity, its
 * ReservationCancelBinding and the CancellationViewModel, by delegating to
 * ReservationCancellationModule.createView. The view model argument is the type
 * CancellationControllerProvider produces. A view built here therefore depends on the repository
 * and tracker behind that provider as well.
 */
package com.belnoro.feature.reservation.cancellation;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.ReservationCancelBinding;

public final class CancellationInteractorProvider implements dagger.internal.Factory<CancellationReasonsView> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<ReservationCancelBinding> screenProvider;

  private final javax.inject.Provider<CancellationViewModel> controllerProvider;

  public CancellationInteractorProvider(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<ReservationCancelBinding> screenProvider,
      javax.inject.Provider<CancellationViewModel> controllerProvider) {
    this.activityProvider = activityProvider;
    this.screenProvider = screenProvider;
    this.controllerProvider = controllerProvider;
  }

  public static CancellationInteractorProvider create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<ReservationCancelBinding> screenProvider,
      javax.inject.Provider<CancellationViewModel> controllerProvider) {
    return new CancellationInteractorProvider(activityProvider, screenProvider, controllerProvider);
  }

  public static CancellationReasonsView newInstance(AppCompatActivity activity,
      ReservationCancelBinding screen, CancellationViewModel controller) {
    // A null return from createView becomes an immediate NullPointerException rather than a later
    // failure in the activity.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationCancellationModule.createView(activity, screen, controller));
  }

  @Override
  public CancellationReasonsView get() {
    // Fetches the activity, binding and view model in that order on each call, with no caching, so
    // repeated calls build again through the module.
    return newInstance(activityProvider.get(), screenProvider.get(), controllerProvider.get());
  }
}
