/*
 * Adapts the module's provideShareDriverViewModel method to Dagger's Factory interface for
 * MarkersViewModel. The constructor or create() stores the module, and each get() passes it to the
 * static provide method. That method calls the module and throws NullPointerException on a null
 * return. The factory holds no cache; the driver component's SingleCheck provider makes the result
 * shared.
 */
package com.belnoro.map.google.driver;

import com.belnoro.map.MarkersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleDriverViewModelModule_ProvideShareDriverViewModelFactory implements Factory<MarkersViewModel> {
  private final GoogleDriverViewModelModule module;

  public GoogleDriverViewModelModule_ProvideShareDriverViewModelFactory(GoogleDriverViewModelModule module) {
    this.module = module;
  }

  public static GoogleDriverViewModelModule_ProvideShareDriverViewModelFactory create(GoogleDriverViewModelModule module) {
    return new GoogleDriverViewModelModule_ProvideShareDriverViewModelFactory(module);
  }

  public static MarkersViewModel provideShareDriverViewModel(GoogleDriverViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareDriverViewModel());
  }

  @Override
  public MarkersViewModel get() {
    return provideShareDriverViewModel(module);
  }
}
