/*
 * Supplies a SortOptionSource by passing a ResourceProvider to provideResourceStringStore on the
 * held ServiceModule. get() resolves the ResourceProvider on every call and delegates to the
 * static provideService, which is the only place in this class that calls the module method.
 */
package com.belnoro.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.sort.SortOptionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedServiceFactory implements Factory<SortOptionSource> {
    private final ServiceModule module;
    private final javax.inject.Provider<ResourceProvider> resourceProvider;

    public ProvidedServiceFactory(ServiceModule module, javax.inject.Provider<ResourceProvider> resourceProvider) {
        this.module = module;
        this.resourceProvider = resourceProvider;
    }

    public static ProvidedServiceFactory create(ServiceModule module, javax.inject.Provider<ResourceProvider> resourceProvider) {
        return new ProvidedServiceFactory(module, resourceProvider);
    }

    /**
     * A null SortOptionSource from the module shows up here as a NullPointerException thrown from
     * provideService, not as a null return value.
     */
    @Override
    public SortOptionSource get() {
        return provideService(module, resourceProvider.get());
    }

    /**
     * Hands the ResourceProvider to provideResourceStringStore and passes that result through
     * Preconditions.f.
     */
    public static SortOptionSource provideService(ServiceModule m,
        ResourceProvider p) {
        return Preconditions.checkNotNullFromProvides(m.provideResourceStringStore(p));
    }
}
