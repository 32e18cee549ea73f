package com.belnoro.homelayout;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.homelayout.databinding.HomeScreenBinding;

import javax.inject.Provider;

import java.util.List;

/**
 * Static setters for HomeLayoutFragment fields. injectController, injectBinding and injectSections store
 * providers, so each later read goes through get(). injectPresenter stores one fixed instance.
 */
public final class HomeFragment_MembersInjector {
  public static void injectController(HomeLayoutFragment instance,
      Provider<HomeViewBinder> controller) {
    instance.binder = controller;
  }

  public static void injectPresenter(HomeLayoutFragment instance,
      HomeViewBinder presenter) {
    instance.binderInstance = presenter;
  }

  public static void injectBinding(HomeLayoutFragment instance,
      Provider<HomeScreenBinding> binding) {
    instance.bindings = binding;
  }

  public static void injectSections(HomeLayoutFragment instance,
      Provider<ScreenBinder<List<HomeSection>>> screenStateBinder) {
    instance.screenStateBinder = screenStateBinder;
  }
}
