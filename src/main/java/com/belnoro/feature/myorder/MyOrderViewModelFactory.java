/*
 * Assembles a MyOrderBinder from the fragment binding, the MyOrderScreen, the MyOrderNavigator and
 * the MyOrderViewModel. get() resolves the four providers in that order, and newInstance calls the
 * constructor, so each call returns a new binder with no null checks.
 */
package com.belnoro.feature.myorder;

import com.belnoro.binding.MyOrderFragmentBinding;

import dagger.internal.Factory;

public final class MyOrderViewModelFactory implements Factory<MyOrderBinder> {
	private final javax.inject.Provider<MyOrderFragmentBinding> viewModelProvider;
	/**
	 * The screen and navigator are typed by MyOrderScreen and MyOrderNavigator, so any provider of
	 * those types fits here, whatever class it returns.
	 */
	private final javax.inject.Provider<MyOrderScreen> orderProvider;
	private final javax.inject.Provider<MyOrderNavigator> routerProvider;
	private final javax.inject.Provider<MyOrderViewModel> actionProvider;

	public MyOrderViewModelFactory(javax.inject.Provider<MyOrderFragmentBinding> viewModelProvider, javax.inject.Provider<MyOrderScreen> orderProvider, javax.inject.Provider<MyOrderNavigator> routerProvider, javax.inject.Provider<MyOrderViewModel> actionProvider) {
		this.viewModelProvider = viewModelProvider;
		this.orderProvider = orderProvider;
		this.routerProvider = routerProvider;
		this.actionProvider = actionProvider;
	}

	@Override
	public MyOrderBinder get() {
		// Each provider is queried exactly once per call, and an exception from any of them leaves
		// no binder built.
		return newInstance(this.viewModelProvider.get(), this.orderProvider.get(), this.routerProvider.get(), this.actionProvider.get());
	}

	public static MyOrderViewModelFactory create(javax.inject.Provider<MyOrderFragmentBinding> viewModelProvider, javax.inject.Provider<MyOrderScreen> orderProvider, javax.inject.Provider<MyOrderNavigator> routerProvider, javax.inject.Provider<MyOrderViewModel> actionProvider) {
		return new MyOrderViewModelFactory(viewModelProvider, orderProvider, routerProvider, actionProvider);
	}

	public static MyOrderBinder newInstance(MyOrderFragmentBinding binding, MyOrderScreen screen, MyOrderNavigator navigator, MyOrderViewModel viewModel) {
		return new MyOrderBinder(binding, screen, navigator, viewModel);
	}
}
