package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.MyOrderFragmentBinding;
import com.belnoro.coreui.injection.auth.ScreenBinder;

import java.util.List;

import e.c.d_2;
import e.c.g_2;

/**
 * Supplies the item-list state binder. routerProvider yields the MyOrderFragmentBinding and
 * presenterProvider the MyOrderRepository, so the field names do not describe their types.
 */
public final class ListStateFactory implements d_2<ScreenBinder<List<MyOrderItem>>> {
	private final g.a.a_2<AppCompatActivity> activityProvider;
	private final g.a.a_2<MyOrderFragmentBinding> routerProvider;
	private final g.a.a_2<MyOrderRepository> presenterProvider;

	public ListStateFactory(g.a.a_2<AppCompatActivity> activityProvider, g.a.a_2<MyOrderFragmentBinding> routerProvider, g.a.a_2<MyOrderRepository> presenterProvider) {
		this.activityProvider = activityProvider;
		this.routerProvider = routerProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public ScreenBinder<List<MyOrderItem>> get() {
		// Resolves the activity, binding and repository in that order on every call.
		return provideListState(this.activityProvider.get(), this.routerProvider.get(), this.presenterProvider.get());
	}

	public static ListStateFactory create(g.a.a_2<AppCompatActivity> activityProvider, g.a.a_2<MyOrderFragmentBinding> routerProvider, g.a.a_2<MyOrderRepository> presenterProvider) {
		return new ListStateFactory(activityProvider, routerProvider, presenterProvider);
	}

	public static ScreenBinder<List<MyOrderItem>> provideListState(AppCompatActivity activity, MyOrderFragmentBinding binding, MyOrderRepository repository) {
		return g_2.f(MyOrderModule.provideStateBinder(activity, binding, repository));
	}
}
