/*
 * Assembles the PickerBinder from four parts: the fragment, a PickerViewModel, a
 * SharePickerValueViewModel and a PickerView. Those are the types SimplePickerStateFactory,
 * ControllerFactory and ViewComponentFactory produce, and the last of these in turn needs a
 * ViewGroup from ContainerViewFactory. Because each of these factories queries its providers
 * inside get(), one request for a binder can walk down that whole chain.
 */
package com.belnoro.feature.simplepicker;

import com.belnoro.binding.PickerView;

public final class SimplePickerViewModelFactory implements dagger.internal.Factory<PickerBinder> {
  private final javax.inject.Provider<PickerDialogFragment> moduleProvider;

  private final javax.inject.Provider<PickerViewModel> stateProvider;

  private final javax.inject.Provider<SharePickerValueViewModel> controllerProvider;

  private final javax.inject.Provider<PickerView> viewProvider;

  public SimplePickerViewModelFactory(javax.inject.Provider<PickerDialogFragment> moduleProvider,
      javax.inject.Provider<PickerViewModel> stateProvider,
      javax.inject.Provider<SharePickerValueViewModel> controllerProvider,
      javax.inject.Provider<PickerView> viewProvider) {
    this.moduleProvider = moduleProvider;
    this.stateProvider = stateProvider;
    this.controllerProvider = controllerProvider;
    this.viewProvider = viewProvider;
  }

  public static SimplePickerViewModelFactory create(
      javax.inject.Provider<PickerDialogFragment> moduleProvider, javax.inject.Provider<PickerViewModel> stateProvider,
      javax.inject.Provider<SharePickerValueViewModel> controllerProvider, javax.inject.Provider<PickerView> viewProvider) {
    return new SimplePickerViewModelFactory(moduleProvider, stateProvider, controllerProvider, viewProvider);
  }

  public static PickerBinder provideSimplePickerViewModel(PickerDialogFragment fragment,
      PickerViewModel viewModel, SharePickerValueViewModel sharePickerValueViewModel, PickerView view) {
    // Built with new, so every get() yields a distinct PickerBinder. Sharing one binder needs a
    // scoping wrapper around this factory.
    return new PickerBinder(fragment, viewModel, sharePickerValueViewModel, view);
  }

  @Override
  public PickerBinder get() {
    // Arguments follow the PickerBinder constructor order. The view is fetched last, after both
    // view models have been obtained.
    return provideSimplePickerViewModel(moduleProvider.get(), stateProvider.get(), controllerProvider.get(), viewProvider.get());
  }
}
