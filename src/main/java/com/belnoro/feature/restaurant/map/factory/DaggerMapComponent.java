/*
 * Assembles a MapProvider from a MapFactory and an AppComponent through a fluent builder. Callers
 * get the builder from newMapComponentBuilder, call setMapDependencies and setResources in either
 * order, then call build, which throws if either input was never set. The resulting component
 * keeps both objects and, on each getMap call, fetches the secure storage and location service
 * from the AppComponent, rejects null results, and passes them with the MapFactory to
 * MapFactory2.provideMap.
 */
package com.belnoro.feature.restaurant.map.factory;

import com.belnoro.di.AppComponent;
import com.belnoro.feature.restaurant.map.RestaurantMapViewModel;
import dagger.internal.Preconditions;

public final class DaggerMapComponent {
    /**
     * Creates a new builder for the map component
     *
     * @return A new map component builder
     */
    public static MapComponentBuilder newMapComponentBuilder() {
        return new MapComponentBuilder();
    }

    private static final class MapComponentImpl implements MapProvider {
        private final MapComponentImpl self = this;
        private final MapFactory mapComponent;
        private final AppComponent mapResources;

        @Override
        public RestaurantMapViewModel getMap() {
            // Nothing is cached here; every call goes through MapFactory2.provideMap again.
            return MapFactory2.provideMap(this.mapComponent, Preconditions.checkNotNullFromComponent(this.mapResources.getSecureStorage()), Preconditions.checkNotNullFromComponent(this.mapResources.getLocationService()));
        }

        private MapComponentImpl(MapFactory mapFactory, AppComponent appComponent) {
            this.mapComponent = mapFactory;
            this.mapResources = appComponent;
        }
    }

    public static final class MapComponentBuilder {
        private MapFactory mapDependencies;
        private AppComponent mapResources;

        /**
         * Both setters reject null at once via checkNotNull, so build fails only for a setter
         * never called.
         */
        public MapComponentBuilder setResources(AppComponent appComponent) {
            this.mapResources = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MapProvider build() {
            Preconditions.checkBuilderRequirement(this.mapDependencies, MapFactory.class);
            Preconditions.checkBuilderRequirement(this.mapResources, AppComponent.class);
            return new MapComponentImpl(this.mapDependencies, this.mapResources);
        }

        public MapComponentBuilder setMapDependencies(MapFactory mapFactory) {
            this.mapDependencies = Preconditions.checkNotNull(mapFactory);
            return this;
        }

        private MapComponentBuilder() {
        }
    }
}
