/*
 * Builds an OrderDetailsRepositoryImpl from the MyOrderApi, a ResourceProvider provider, the
 * FeatureToggleSource and the order id. get() resolves three of the four providers, and
 * newInstance calls the constructor, so each call yields a new repository.
 */
package com.belnoro.feature.myorder;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;

import dagger.internal.Factory;

public final class MyOrderPresenterFactory implements Factory<OrderDetailsRepositoryImpl> {
	private final javax.inject.Provider<MyOrderApi> apiProvider;
	private final javax.inject.Provider<ResourceProvider> settingsProvider;
	private final javax.inject.Provider<FeatureToggleSource> configProvider;
	/**
	 * Supplies the order id boxed as Long. newInstance takes a primitive long, so the value is
	 * unboxed on the way in.
	 */
	private final javax.inject.Provider<Long> orderIdProvider;

	public MyOrderPresenterFactory(javax.inject.Provider<MyOrderApi> apiProvider, javax.inject.Provider<ResourceProvider> settingsProvider, javax.inject.Provider<FeatureToggleSource> configProvider, javax.inject.Provider<Long> orderIdProvider) {
		this.apiProvider = apiProvider;
		this.settingsProvider = settingsProvider;
		this.configProvider = configProvider;
		this.orderIdProvider = orderIdProvider;
	}

	/**
	 * A null from orderIdProvider would throw a NullPointerException during unboxing, before the
	 * constructor runs. The api and toggles are passed on as resolved, without null checks.
	 */
	@Override
	public OrderDetailsRepositoryImpl get() {
		// the resource provider is passed on unresolved
		return newInstance(this.apiProvider.get(), this.settingsProvider, this.configProvider.get(), this.orderIdProvider.get());
	}

	public static MyOrderPresenterFactory create(javax.inject.Provider<MyOrderApi> apiProvider, javax.inject.Provider<ResourceProvider> settingsProvider, javax.inject.Provider<FeatureToggleSource> configProvider, javax.inject.Provider<Long> orderIdProvider) {
		return new MyOrderPresenterFactory(apiProvider, settingsProvider, configProvider, orderIdProvider);
	}

	public static OrderDetailsRepositoryImpl newInstance(MyOrderApi api, javax.inject.Provider<ResourceProvider> resourceProvider, FeatureToggleSource featureToggles, long orderId) {
		return new OrderDetailsRepositoryImpl(api, resourceProvider, featureToggles, orderId);
	}
}
