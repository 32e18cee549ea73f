package com.belnoro.feature.simplepicker;

import com.belnoro.binding.PickerView;

/**
 * Builds a new PickerBinder on every get(): the constructor is called directly and nothing is kept
 * between calls.
 */
public final class SimplePickerViewModelFactory implements e.c.d_2<PickerBinder> {
  private final g.a.a_2<PickerDialogFragment> moduleProvider;

  private final g.a.a_2<PickerViewModel> stateProvider;

  private final g.a.a_2<SharePickerValueViewModel> controllerProvider;

  private final g.a.a_2<PickerView> viewProvider;

  public SimplePickerViewModelFactory(g.a.a_2<PickerDialogFragment> moduleProvider,
      g.a.a_2<PickerViewModel> stateProvider,
      g.a.a_2<SharePickerValueViewModel> controllerProvider,
      g.a.a_2<PickerView> viewProvider) {
    this.moduleProvider = moduleProvider;
    this.stateProvider = stateProvider;
    this.controllerProvider = controllerProvider;
    this.viewProvider = viewProvider;
  }

  public static SimplePickerViewModelFactory create(
      g.a.a_2<PickerDialogFragment> moduleProvider, g.a.a_2<PickerViewModel> stateProvider,
      g.a.a_2<SharePickerValueViewModel> controllerProvider, g.a.a_2<PickerView> viewProvider) {
    return new SimplePickerViewModelFactory(moduleProvider, stateProvider, controllerProvider, viewProvider);
  }

  public static PickerBinder provideSimplePickerViewModel(PickerDialogFragment fragment,
      PickerViewModel viewModel, SharePickerValueViewModel sharePickerValueViewModel, PickerView view) {
    return new PickerBinder(fragment, viewModel, sharePickerValueViewModel, view);
  }

  @Override
  public PickerBinder get() {
    // Argument order must match provideSimplePickerViewModel: fragment, PickerViewModel,
    // SharePickerValueViewModel, then PickerView.
    return provideSimplePickerViewModel(moduleProvider.get(), stateProvider.get(), controllerProvider.get(), viewProvider.get());
  }
}
