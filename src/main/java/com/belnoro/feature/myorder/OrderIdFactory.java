package com.belnoro.feature.myorder;

import androidx.appcompat.app.AppCompatActivity;

import e.c.d_2;

public final class OrderIdFactory implements d_2<Long> {
	private final g.a.a_2<AppCompatActivity> activityProvider;

	public OrderIdFactory(g.a.a_2<AppCompatActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public Long get() {
		return provideOrderId(this.activityProvider.get());
	}

	public static OrderIdFactory create(g.a.a_2<AppCompatActivity> activityProvider) {
		return new OrderIdFactory(activityProvider);
	}

	/**
	 * Reads the id from the activity each time it is called.
	 */
	public static long provideOrderId(AppCompatActivity activity) {
		return MyOrderModule.provideOrderId(activity);
	}
}
