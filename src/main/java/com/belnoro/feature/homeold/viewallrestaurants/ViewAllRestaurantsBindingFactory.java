package com.belnoro.feature.homeold.viewallrestaurants;

import com.belnoro.binding.ViewAllRestaurantsBinding;

/**
 * Produces the ViewAllRestaurantsBinding. The activity input is typed as i_2 rather than
 * ViewAllRestaurantsActivity, so any i_2 instance is accepted.
 */
public final class ViewAllRestaurantsBindingFactory implements dagger.internal.Factory<ViewAllRestaurantsBinding> {
  private final javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider;

  public ViewAllRestaurantsBindingFactory(javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllRestaurantsBindingFactory create(
      javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider) {
    return new ViewAllRestaurantsBindingFactory(activityProvider);
  }

  public static ViewAllRestaurantsBinding provideBinding(androidx.appcompat.app.i_2 activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllRestaurantsFactory.getBinding(activity));
  }

  @Override
  public ViewAllRestaurantsBinding get() {
    return provideBinding(activityProvider.get());
  }
}
