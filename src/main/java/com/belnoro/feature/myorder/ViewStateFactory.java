/*
 * Builds a MyOrderScreenImpl from an activity provider, the MyOrderFragmentBinding and the
 * MyOrderViewModel. newInstance calls the constructor directly, so each get() yields a new screen
 * object.
 */
package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.MyOrderFragmentBinding;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<MyOrderScreenImpl> {
	private final javax.inject.Provider<AppCompatActivity> activityProvider;
	private final javax.inject.Provider<MyOrderFragmentBinding> orderProvider;
	private final javax.inject.Provider<MyOrderViewModel> presenterProvider;

	public ViewStateFactory(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<MyOrderFragmentBinding> orderProvider, javax.inject.Provider<MyOrderViewModel> presenterProvider) {
		this.activityProvider = activityProvider;
		this.orderProvider = orderProvider;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * The binding and view model are resolved on every call, and an exception from either stops
	 * construction.
	 */
	@Override
	public MyOrderScreenImpl get() {
		// the activity is passed on as a provider, not resolved here
		return newInstance(this.activityProvider, this.orderProvider.get(), this.presenterProvider.get());
	}

	public static ViewStateFactory create(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<MyOrderFragmentBinding> orderProvider, javax.inject.Provider<MyOrderViewModel> presenterProvider) {
		return new ViewStateFactory(activityProvider, orderProvider, presenterProvider);
	}

	/**
	 * The activity parameter stays a Provider, so the screen receives the same provider object the
	 * factory was built with.
	 */
	public static MyOrderScreenImpl newInstance(javax.inject.Provider<AppCompatActivity> activityProvider, MyOrderFragmentBinding binding, MyOrderViewModel viewModel) {
		return new MyOrderScreenImpl(activityProvider, binding, viewModel);
	}
}
