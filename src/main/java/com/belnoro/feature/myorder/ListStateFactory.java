/*
 * Supplies a ScreenBinder for the list of MyOrderItem values, built by
 * MyOrderModule.provideStateBinder from the activity, the MyOrderFragmentBinding and the
 * MyOrderRepository.
 */
package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.MyOrderFragmentBinding;
import com.belnoro.coreui.injection.auth.ScreenBinder;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListStateFactory implements Factory<ScreenBinder<List<MyOrderItem>>> {
	private final javax.inject.Provider<AppCompatActivity> activityProvider;
	private final javax.inject.Provider<MyOrderFragmentBinding> routerProvider;
	private final javax.inject.Provider<MyOrderRepository> presenterProvider;

	public ListStateFactory(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<MyOrderFragmentBinding> routerProvider, javax.inject.Provider<MyOrderRepository> presenterProvider) {
		this.activityProvider = activityProvider;
		this.routerProvider = routerProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public ScreenBinder<List<MyOrderItem>> get() {
		// All three providers are resolved on each call. This class keeps no instances, so whether
		// the binding and repository are shared with the other order factories depends on the
		// providers passed in.
		return provideListState(this.activityProvider.get(), this.routerProvider.get(), this.presenterProvider.get());
	}

	public static ListStateFactory create(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<MyOrderFragmentBinding> routerProvider, javax.inject.Provider<MyOrderRepository> presenterProvider) {
		return new ListStateFactory(activityProvider, routerProvider, presenterProvider);
	}

	public static ScreenBinder<List<MyOrderItem>> provideListState(AppCompatActivity activity, MyOrderFragmentBinding binding, MyOrderRepository repository) {
		// A null binder from the module is turned into a NullPointerException by
		// checkNotNullFromProvides rather than returned.
		return Preconditions.checkNotNullFromProvides(MyOrderModule.provideStateBinder(activity, binding, repository));
	}
}
