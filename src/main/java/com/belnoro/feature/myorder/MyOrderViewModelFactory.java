package com.belnoro.feature.myorder;

import com.belnoro.binding.MyOrderFragmentBinding;

import e.c.d_2;

/**
 * Builds a new MyOrderBinder on every get(). The field names do not match their types:
 * viewModelProvider supplies the MyOrderFragmentBinding, and actionProvider supplies the
 * MyOrderViewModel.
 */
public final class MyOrderViewModelFactory implements d_2<MyOrderBinder> {
	private final g.a.a_2<MyOrderFragmentBinding> viewModelProvider;
	private final g.a.a_2<MyOrderScreen> orderProvider;
	private final g.a.a_2<MyOrderNavigator> routerProvider;
	private final g.a.a_2<MyOrderViewModel> actionProvider;

	public MyOrderViewModelFactory(g.a.a_2<MyOrderFragmentBinding> viewModelProvider, g.a.a_2<MyOrderScreen> orderProvider, g.a.a_2<MyOrderNavigator> routerProvider, g.a.a_2<MyOrderViewModel> actionProvider) {
		this.viewModelProvider = viewModelProvider;
		this.orderProvider = orderProvider;
		this.routerProvider = routerProvider;
		this.actionProvider = actionProvider;
	}

	@Override
	public MyOrderBinder get() {
		// All four providers are resolved eagerly on each call, left to right, in the
		// constructor's parameter order.
		return newInstance(this.viewModelProvider.get(), this.orderProvider.get(), this.routerProvider.get(), this.actionProvider.get());
	}

	public static MyOrderViewModelFactory create(g.a.a_2<MyOrderFragmentBinding> viewModelProvider, g.a.a_2<MyOrderScreen> orderProvider, g.a.a_2<MyOrderNavigator> routerProvider, g.a.a_2<MyOrderViewModel> actionProvider) {
		return new MyOrderViewModelFactory(viewModelProvider, orderProvider, routerProvider, actionProvider);
	}

	public static MyOrderBinder newInstance(MyOrderFragmentBinding binding, MyOrderScreen screen, MyOrderNavigator navigator, MyOrderViewModel viewModel) {
		return new MyOrderBinder(binding, screen, navigator, viewModel);
	}
}
