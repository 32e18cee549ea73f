/*
 * Supplies the ViewAllRestaurantsBinding by passing the activity from its provider to
 * ViewAllRestaurantsFactory.getBinding.
 */
package com.belnoro.feature.homeold.viewallrestaurants;

import com.belnoro.binding.ViewAllRestaurantsBinding;

/**
 * Produces the ViewAllRestaurantsBinding. The activity input is typed as AppCompatActivity rather than
 * ViewAllRestaurantsActivity, so any AppCompatActivity instance is accepted.
 */
public final class ViewAllRestaurantsBindingFactory implements dagger.internal.Factory<ViewAllRestaurantsBinding> {
  /**
   * The filter, mode, presenter, title and tracking-data factories in this package share this
   * AppCompatActivity input type.
   */
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ViewAllRestaurantsBindingFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllRestaurantsBindingFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ViewAllRestaurantsBindingFactory(activityProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if getBinding returns null. The
   * activity provider is asked again on every get(), so no binding is reused here.
   */
  public static ViewAllRestaurantsBinding provideBinding(androidx.appcompat.app.AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllRestaurantsFactory.getBinding(activity));
  }

  @Override
  public ViewAllRestaurantsBinding get() {
    return provideBinding(activityProvider.get());
  }
}
