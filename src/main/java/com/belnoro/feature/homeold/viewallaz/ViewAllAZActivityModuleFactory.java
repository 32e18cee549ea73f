/*
 * Obtains the binding by calling ViewAllAzFactory.getBinding with the activity read from its
 * provider on each get(), then null-checks the result.
 */
package com.belnoro.feature.homeold.viewallaz;

import com.belnoro.binding.ViewAllAzBinding;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the ViewAllAzBinding for the activity typed androidx.appcompat.app.AppCompatActivity.
 * ViewAllAZRestaurantsFactory takes this binding as an input.
 */
public final class ViewAllAZActivityModuleFactory implements Factory<ViewAllAzBinding> {
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ViewAllAZActivityModuleFactory(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllAZActivityModuleFactory create(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ViewAllAZActivityModuleFactory(activityProvider);
  }

  public static ViewAllAzBinding provideInstance(androidx.appcompat.app.AppCompatActivity activity) {
    // getBinding must return non-null, or checkNotNullFromProvides throws NullPointerException, so
    // ViewAllAZRestaurantsFactory never receives a null binding from this factory.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllAzFactory.getBinding(activity));
  }

  @Override
  public ViewAllAzBinding get() {
    // The activity provider is asked on every call.
    return provideInstance(activityProvider.get());
  }
}
