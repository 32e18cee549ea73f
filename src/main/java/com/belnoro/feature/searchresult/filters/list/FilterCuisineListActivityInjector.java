/*
 * Assigns a FilterCuisineListActivity's binder field in injectPresenter and its loadingBinder
 * field in injectResult; each setter writes only its own field, so they may run in either order.
 */
package com.belnoro.feature.searchresult.filters.list;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import java.util.List;

public final class FilterCuisineListActivityInjector {

        public static void injectPresenter(FilterCuisineListActivity instance, FilterListBinder presenter) {
            instance.binder = presenter;
        }

        public static void injectResult(FilterCuisineListActivity instance, ScreenBinder<List<FilterListItem>> result) {
            instance.loadingBinder = result;
        }
}
