package com.belnoro.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.sort.SortOptionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedServiceFactory implements Factory<SortOptionSource> {
    /**
     * Static only: it hands the ResourceProvider to provideResourceStringStore and passes that
     * result through Preconditions.f.
     */
    public static SortOptionSource provideService(ServiceModule m,
        ResourceProvider p) {
        return Preconditions.checkNotNullFromProvides(m.provideResourceStringStore(p));
    }
}
