package com.belnoro.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.sort.SortOptionSource;

import e.c.d_2;
import e.c.g_2;

public final class ProvidedServiceFactory implements d_2<SortOptionSource> {
    /**
     * Static only: it hands the ResourceProvider to provideResourceStringStore and passes that
     * result through g_2.f.
     */
    public static SortOptionSource provideService(ServiceModule m,
        ResourceProvider p) {
        return g_2.f(m.provideResourceStringStore(p));
    }
}
