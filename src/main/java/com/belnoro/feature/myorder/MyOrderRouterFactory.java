package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.MyOrderFragmentBinding;

import e.c.d_2;
import e.c.g_2;

/**
 * Despite its name, this factory yields the layout binding. Every get() calls
 * MyOrderModule.bindLayout again with the currently provided activity.
 */
public final class MyOrderRouterFactory implements d_2<MyOrderFragmentBinding> {
	private final g.a.a_2<AppCompatActivity> activityProvider;

	public MyOrderRouterFactory(g.a.a_2<AppCompatActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public MyOrderFragmentBinding get() {
		return provideRouter(this.activityProvider.get());
	}

	public static MyOrderRouterFactory create(g.a.a_2<AppCompatActivity> activityProvider) {
		return new MyOrderRouterFactory(activityProvider);
	}

	public static MyOrderFragmentBinding provideRouter(AppCompatActivity activity) {
		return g_2.f(MyOrderModule.bindLayout(activity));
	}
}
