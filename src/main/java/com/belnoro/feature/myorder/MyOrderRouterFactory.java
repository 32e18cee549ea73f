/*
 * Supplies the order screen's MyOrderFragmentBinding by handing the activity to
 * MyOrderModule.bindLayout.
 */
package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.binding.MyOrderFragmentBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderRouterFactory implements Factory<MyOrderFragmentBinding> {
	private final javax.inject.Provider<AppCompatActivity> activityProvider;

	public MyOrderRouterFactory(javax.inject.Provider<AppCompatActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public MyOrderFragmentBinding get() {
		// The activity is resolved and bindLayout called again on every get(), and this class
		// keeps no binding between calls.
		return provideRouter(this.activityProvider.get());
	}

	public static MyOrderRouterFactory create(javax.inject.Provider<AppCompatActivity> activityProvider) {
		return new MyOrderRouterFactory(activityProvider);
	}

	public static MyOrderFragmentBinding provideRouter(AppCompatActivity activity) {
		// checkNotNullFromProvides throws a NullPointerException if bindLayout returns null.
		return Preconditions.checkNotNullFromProvides(MyOrderModule.bindLayout(activity));
	}
}
