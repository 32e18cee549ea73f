/*
 * get() reads the three providers in a fixed order (activity, binding, repository) and then
 * delegates to newInstance. That static method can also be called directly when the values are
 * already at hand. Each call builds a new binder, since nothing is cached here, and a null from
 * createScreenStateBinder is turned into a NullPointerException.
 */
package com.belnoro.homelayout;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.homelayout.databinding.HomeScreenBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

/**
 * Dagger factory for the ScreenBinder that carries the List of HomeSection values.
 * HomeModule.createScreenStateBinder builds it from the androidx.fragment.app.FragmentActivity value of
 * activityProvider, the home screen binding and a HomeRepository.
 */
public final class HomeSectionsLiveData_Factory implements Factory<ScreenBinder<List<HomeSection>>> {
  private final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  private final Provider<HomeScreenBinding> bindingProvider;

  /**
   * Despite the name factoryProvider, this field supplies a HomeRepository, which is passed on as
   * the third argument of createScreenStateBinder.
   */
  private final Provider<HomeRepository> factoryProvider;

  public HomeSectionsLiveData_Factory(Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      Provider<HomeScreenBinding> bindingProvider, Provider<HomeRepository> factoryProvider) {
    this.activityProvider = activityProvider;
    this.bindingProvider = bindingProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScreenBinder<List<HomeSection>> get() {
    return newInstance(activityProvider.get(), bindingProvider.get(), factoryProvider.get());
  }

  public static HomeSectionsLiveData_Factory create(Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      Provider<HomeScreenBinding> bindingProvider, Provider<HomeRepository> factoryProvider) {
    return new HomeSectionsLiveData_Factory(activityProvider, bindingProvider, factoryProvider);
  }

  /**
   * Takes the FragmentActivity rather than a Fragment, unlike the other home factories, which work
   * from the Fragment.
   */
  public static ScreenBinder<List<HomeSection>> newInstance(androidx.fragment.app.FragmentActivity activity,
      HomeScreenBinding binding, HomeRepository factory) {
    return Preconditions.checkNotNullFromProvides(HomeModule.createScreenStateBinder(activity, binding, factory));
  }
}
