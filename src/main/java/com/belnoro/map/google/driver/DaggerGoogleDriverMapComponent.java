/*
 * Builds the driver-map component, which exposes only a MarkersViewModel. The builder requires a
 * GoogleDriverViewModelModule, and build() hands it to the component. The component wraps the
 * module's single factory in a SingleCheck provider. The first getShareDriverMapViewModel() call
 * runs the module's provide method, and later calls on that component return the same object.
 */
package com.belnoro.map.google.driver;

import com.belnoro.map.MarkersViewModel;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerGoogleDriverMapComponent {
  private DaggerGoogleDriverMapComponent() {
  }

  public static GoogleDriverMapComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GoogleDriverMapComponent.Builder {
    private GoogleDriverViewModelModule googleDriverViewModelModule;

    @Override
    public GoogleDriverMapComponent build() {
      // Throws IllegalStateException when build() runs before module(...) has supplied a module.
      Preconditions.checkBuilderRequirement(googleDriverViewModelModule, GoogleDriverViewModelModule.class);
      return new GoogleDriverMapComponentImpl(googleDriverViewModelModule);
    }

    @Override
    public Builder module(GoogleDriverViewModelModule module) {
      // A null argument fails here with a NullPointerException instead of surfacing later in
      // build().
      this.googleDriverViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class GoogleDriverMapComponentImpl implements GoogleDriverMapComponent {
    private final GoogleDriverMapComponentImpl googleDriverMapComponentImpl = this;

    private Provider<MarkersViewModel> provideShareDriverViewModelProvider;

    private GoogleDriverMapComponentImpl(GoogleDriverViewModelModule googleDriverViewModelModule) {

      initialize(googleDriverViewModelModule);
    }

    private void initialize(final GoogleDriverViewModelModule googleDriverViewModelModule) {
      // Without the SingleCheck wrapper, each getter call would ask the module for a new view
      // model.
      this.provideShareDriverViewModelProvider = SingleCheck.provider(GoogleDriverViewModelModule_ProvideShareDriverViewModelFactory.create(googleDriverViewModelModule));
    }

    @Override
    public MarkersViewModel getShareDriverMapViewModel() {
      return provideShareDriverViewModelProvider.get();
    }
  }
}
