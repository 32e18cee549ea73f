/*
 * Writes the given FilterView straight into a FilterActivity's binder field.
 */
package com.belnoro.feature.searchresult.filters;

public final class FilterActivityInjector {

        public static void injectPresenter(FilterActivity instance, FilterView presenter) {
            instance.binder = presenter;
        }
}
