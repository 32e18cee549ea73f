/*
 * Builds a DealCalendarRepository for dependency injection by handing a DealsAPI, a long and an
 * Integer to the module's createRepository. get() pulls a fresh value from each provider on every
 * call, and the static provideDealCalendarDialog can also be called directly with ready values.
 */
package com.belnoro.market.dealcalendar.dialog.di;

import com.belnoro.market.common.dialog.dealcalendar.common.repository.DealCalendarRepository;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for DealCalendarRepository. Nothing is cached here, so each get() returns whatever
 * the module's createRepository gives back.
 */
public final class DealCalendarDialogFactory implements Factory<DealCalendarRepository> {
	private final DealCalendarFactory module;

	private final Provider<DealsAPI> dealsApiProvider;

	private final Provider<Long> longProvider;

	private final Provider<Integer> integerProvider;

	public DealCalendarDialogFactory(DealCalendarFactory module, Provider<DealsAPI> dealsApiProvider,
			Provider<Long> longProvider, Provider<Integer> integerProvider) {
		this.module = module;
		this.dealsApiProvider = dealsApiProvider;
		this.longProvider = longProvider;
		this.integerProvider = integerProvider;
	}

	public static DealCalendarDialogFactory create(DealCalendarFactory module,
			Provider<DealsAPI> dealsApiProvider,
			Provider<Long> longProvider, Provider<Integer> integerProvider) {
		return new DealCalendarDialogFactory(module, dealsApiProvider, longProvider, integerProvider);
	}

	public static DealCalendarRepository provideDealCalendarDialog(DealCalendarFactory module,
			DealsAPI dealsApi, long longInput, Integer integerInput) {
		// checkNotNullFromProvides throws a NullPointerException when createRepository returns
		// null, so callers never receive null.
		return Preconditions.checkNotNullFromProvides(module.createRepository(dealsApi, longInput, integerInput));
	}

	@Override
	public DealCalendarRepository get() {
		// longValue() unboxes the Long, so a provider yielding null fails here with a
		// NullPointerException before the module is reached; the Integer is passed boxed and may
		// be null.
		return provideDealCalendarDialog(module, dealsApiProvider.get(),
				longProvider.get().longValue(), integerProvider.get());
	}
}
