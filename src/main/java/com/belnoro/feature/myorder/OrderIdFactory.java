/*
 * Obtains the order id by passing the activity to MyOrderModule.provideOrderId.
 */
package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

public final class OrderIdFactory implements Factory<Long> {
	private final javax.inject.Provider<AppCompatActivity> activityProvider;

	public OrderIdFactory(javax.inject.Provider<AppCompatActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public Long get() {
		// The primitive long from provideOrderId is boxed to a Long here, so this factory never
		// returns null and needs no Preconditions check.
		return provideOrderId(this.activityProvider.get());
	}

	public static OrderIdFactory create(javax.inject.Provider<AppCompatActivity> activityProvider) {
		return new OrderIdFactory(activityProvider);
	}

	public static long provideOrderId(AppCompatActivity activity) {
		return MyOrderModule.provideOrderId(activity);
	}
}
