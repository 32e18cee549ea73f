/*
 * Supplies the ScreenBinder that binds a List of CancellationReason to the cancellation screen.
 * get() takes the activity, a ReservationCancelBinding, a CancellationRepository and a
 * ScreenBinder.ScreenState from their providers and hands them to
 * ReservationCancellationModule.createScreenStateBinder. These inputs are the types that
 * CancellationScreenProvider, CancellationPresenterProvider and CancellationListenerProvider
 * produce. The result has the type that ReservationCancellationMembersInjector.injectListHolder
 * stores on the activity.
 */
package com.belnoro.feature.reservation.cancellation;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.ReservationCancelBinding;
import com.belnoro.coreui.injection.auth.ScreenBinder;

import java.util.List;

public final class CancellationAdapterProvider implements dagger.internal.Factory<ScreenBinder<List<CancellationReason>>> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<ReservationCancelBinding> screenProvider;

  private final javax.inject.Provider<CancellationRepository> presenterProvider;

  private final javax.inject.Provider<ScreenBinder.ScreenState> listenerProvider;

  public CancellationAdapterProvider(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<ReservationCancelBinding> screenProvider,
      javax.inject.Provider<CancellationRepository> presenterProvider,
      javax.inject.Provider<ScreenBinder.ScreenState> listenerProvider) {
    this.activityProvider = activityProvider;
    this.screenProvider = screenProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static CancellationAdapterProvider create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<ReservationCancelBinding> screenProvider,
      javax.inject.Provider<CancellationRepository> presenterProvider,
      javax.inject.Provider<ScreenBinder.ScreenState> listenerProvider) {
    return new CancellationAdapterProvider(activityProvider, screenProvider, presenterProvider, listenerProvider);
  }

  public static ScreenBinder<List<CancellationReason>> newInstance(AppCompatActivity activity,
      ReservationCancelBinding screen, CancellationRepository presenter,
      ScreenBinder.ScreenState listener) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null binder.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationCancellationModule.createScreenStateBinder(activity, screen, presenter, listener));
  }

  @Override
  public ScreenBinder<List<CancellationReason>> get() {
    // Java evaluates arguments left to right, so the four providers are queried in declaration
    // order on each call; nothing is cached here.
    return newInstance(activityProvider.get(), screenProvider.get(), presenterProvider.get(), listenerProvider.get());
  }
}
