/*
 * Assigns a FilterLocationListActivity's binder field to a FilterListBinder2 in injectPresenter
 * and its loadingBinder field in injectResult; each setter writes only its own field.
 */
package com.belnoro.feature.searchresult.filters.list;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import java.util.List;

public final class FilterLocationListActivityInjector {

        public static void injectPresenter(FilterLocationListActivity instance, FilterListBinder2 presenter) {
            instance.binder = presenter;
        }

        public static void injectResult(FilterLocationListActivity instance, ScreenBinder<List<FilterListItem>> result) {
            instance.loadingBinder = result;
        }
}
