package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.MyOrderFragmentBinding;

import e.c.d_2;

/**
 * Produces MyOrderScreenImpl. orderProvider yields the MyOrderFragmentBinding and
 * presenterProvider the MyOrderViewModel.
 */
public final class ViewStateFactory implements d_2<MyOrderScreenImpl> {
	private final g.a.a_2<AppCompatActivity> activityProvider;
	private final g.a.a_2<MyOrderFragmentBinding> orderProvider;
	private final g.a.a_2<MyOrderViewModel> presenterProvider;

	public ViewStateFactory(g.a.a_2<AppCompatActivity> activityProvider, g.a.a_2<MyOrderFragmentBinding> orderProvider, g.a.a_2<MyOrderViewModel> presenterProvider) {
		this.activityProvider = activityProvider;
		this.orderProvider = orderProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public MyOrderScreenImpl get() {
		// the activity is passed on as a provider, not resolved here
		return newInstance(this.activityProvider, this.orderProvider.get(), this.presenterProvider.get());
	}

	public static ViewStateFactory create(g.a.a_2<AppCompatActivity> activityProvider, g.a.a_2<MyOrderFragmentBinding> orderProvider, g.a.a_2<MyOrderViewModel> presenterProvider) {
		return new ViewStateFactory(activityProvider, orderProvider, presenterProvider);
	}

	/**
	 * Takes the activity provider rather than an activity, so MyOrderScreenImpl can obtain the
	 * activity itself.
	 */
	public static MyOrderScreenImpl newInstance(g.a.a_2<AppCompatActivity> activityProvider, MyOrderFragmentBinding binding, MyOrderViewModel viewModel) {
		return new MyOrderScreenImpl(activityProvider, binding, viewModel);
	}
}
