/*
 * Creates a ScreenBinder over a List of RestaurantsAtoZ by calling
 * ViewAllAzFactory.createSearchController with the AppCompatActivity, the ViewAllAzRepository and
 * the ViewAllAzBinding. ViewAllAZInjector.setRestaurants stores a ScreenBinder of this type on the
 * activity as its loadingBinder. The binding input is of the type that
 * ViewAllAZActivityModuleFactory supplies.
 */
package com.belnoro.feature.homeold.viewallaz;

import com.belnoro.binding.ViewAllAzBinding;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.model.api.RestaurantsAtoZ;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewAllAZRestaurantsFactory implements Factory<ScreenBinder<List<RestaurantsAtoZ>>> {
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  private final Provider<ViewAllAzRepository> repositoryProvider;

  private final Provider<ViewAllAzBinding> bindingProvider;

  public ViewAllAZRestaurantsFactory(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      Provider<ViewAllAzRepository> repositoryProvider, Provider<ViewAllAzBinding> bindingProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.bindingProvider = bindingProvider;
  }

  public static ViewAllAZRestaurantsFactory create(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      Provider<ViewAllAzRepository> repositoryProvider, Provider<ViewAllAzBinding> bindingProvider) {
    return new ViewAllAZRestaurantsFactory(activityProvider, repositoryProvider, bindingProvider);
  }

  public static ScreenBinder<List<RestaurantsAtoZ>> provideInstance(androidx.appcompat.app.AppCompatActivity activity,
      ViewAllAzRepository repository, ViewAllAzBinding binding) {
    // The element type of the list is fixed by the factory's generic signature, and
    // createSearchController must return non-null or checkNotNullFromProvides throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllAzFactory.createSearchController(activity, repository, binding));
  }

  @Override
  public ScreenBinder<List<RestaurantsAtoZ>> get() {
    // The activity, the repository and the binding are requested in that order on every call.
    return provideInstance(activityProvider.get(), repositoryProvider.get(), bindingProvider.get());
  }
}
