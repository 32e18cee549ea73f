package com.belnoro.feature.myorder;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;

import e.c.d_2;

public final class MyOrderPresenterFactory implements d_2<OrderDetailsRepositoryImpl> {
	private final g.a.a_2<MyOrderApi> apiProvider;
	private final g.a.a_2<ResourceProvider> settingsProvider;
	private final g.a.a_2<FeatureToggleSource> configProvider;
	/**
	 * Boxed here, but newInstance takes a primitive long.
	 */
	private final g.a.a_2<Long> orderIdProvider;

	public MyOrderPresenterFactory(g.a.a_2<MyOrderApi> apiProvider, g.a.a_2<ResourceProvider> settingsProvider, g.a.a_2<FeatureToggleSource> configProvider, g.a.a_2<Long> orderIdProvider) {
		this.apiProvider = apiProvider;
		this.settingsProvider = settingsProvider;
		this.configProvider = configProvider;
		this.orderIdProvider = orderIdProvider;
	}

	@Override
	public OrderDetailsRepositoryImpl get() {
		// the resource provider is passed on unresolved
		return newInstance(this.apiProvider.get(), this.settingsProvider, this.configProvider.get(), this.orderIdProvider.get());
	}

	public static MyOrderPresenterFactory create(g.a.a_2<MyOrderApi> apiProvider, g.a.a_2<ResourceProvider> settingsProvider, g.a.a_2<FeatureToggleSource> configProvider, g.a.a_2<Long> orderIdProvider) {
		return new MyOrderPresenterFactory(apiProvider, settingsProvider, configProvider, orderIdProvider);
	}

	public static OrderDetailsRepositoryImpl newInstance(MyOrderApi api, g.a.a_2<ResourceProvider> resourceProvider, FeatureToggleSource featureToggles, long orderId) {
		return new OrderDetailsRepositoryImpl(api, resourceProvider, featureToggles, orderId);
	}
}
