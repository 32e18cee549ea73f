/*
 * Builds a PendingOrderScreen by calling its constructor with the current AppCompatActivity, a
 * PendingOrderBinding, an ActivityLocationBinder, a PendingOrderView, a PendingOrderNavigator and
 * a PendingOrderViewModel. get resolves the six providers left to right on every call, so each
 * call gives a new screen; because the constructor is called directly, no null check is applied.
 * The field names do not follow their types: orderProvider yields the binding, eventListProvider
 * the binder, presenterProvider the view and resourceProvider the view model.
 */
package com.belnoro.feature.pendingorder;

import com.belnoro.binding.PendingOrderBinding;
import com.belnoro.coreui.location.binding.ActivityLocationBinder;

public final class PendingOrderViewModelFactory implements dagger.internal.Factory<PendingOrderScreen> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

  private final javax.inject.Provider<PendingOrderBinding> orderProvider;

  private final javax.inject.Provider<ActivityLocationBinder<Object>> eventListProvider;

  private final javax.inject.Provider<PendingOrderView> presenterProvider;

  private final javax.inject.Provider<PendingOrderNavigator> navigatorProvider;

  /**
   * Supplies the PendingOrderViewModel, which the screen receives as its last constructor
   * argument.
   */
  private final javax.inject.Provider<PendingOrderViewModel> resourceProvider;

  public PendingOrderViewModelFactory(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<PendingOrderBinding> orderProvider,
      javax.inject.Provider<ActivityLocationBinder<Object>> eventListProvider,
      javax.inject.Provider<PendingOrderView> presenterProvider, javax.inject.Provider<PendingOrderNavigator> navigatorProvider,
      javax.inject.Provider<PendingOrderViewModel> resourceProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.orderProvider = orderProvider;
    this.eventListProvider = eventListProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PendingOrderScreen get() {
    // An exception from any provider stops the call before the screen is constructed, and later
    // providers are not resolved.
    return provideViewModel(appCompatActivityProvider.get(), orderProvider.get(), eventListProvider.get(), presenterProvider.get(), navigatorProvider.get(), resourceProvider.get());
  }

  /**
   * This class implements Factory of PendingOrderScreen, the provider type that
   * PendingOrderActivityInjector stores in the activity's binder field; create itself resolves
   * nothing.
   */
  public static PendingOrderViewModelFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<PendingOrderBinding> orderProvider,
      javax.inject.Provider<ActivityLocationBinder<Object>> eventListProvider,
      javax.inject.Provider<PendingOrderView> presenterProvider, javax.inject.Provider<PendingOrderNavigator> navigatorProvider,
      javax.inject.Provider<PendingOrderViewModel> resourceProvider) {
    return new PendingOrderViewModelFactory(appCompatActivityProvider, orderProvider, eventListProvider, presenterProvider, navigatorProvider, resourceProvider);
  }

  public static PendingOrderScreen provideViewModel(androidx.appcompat.app.AppCompatActivity appCompatActivity,
      PendingOrderBinding order, ActivityLocationBinder<Object> eventList,
      PendingOrderView presenter, PendingOrderNavigator navigator,
      PendingOrderViewModel resource) {
    // Every call returns a new PendingOrderScreen, and a constructor cannot return null, so no
    // null check is needed.
    return new PendingOrderScreen(appCompatActivity, order, eventList, presenter, navigator, resource);
  }
}
