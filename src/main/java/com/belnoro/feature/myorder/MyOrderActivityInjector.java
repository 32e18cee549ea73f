/*
 * Stores providers into two fields of MyOrderActivity. The providers are kept rather than resolved
 * instances, so nothing is created at injection time.
 */
package com.belnoro.feature.myorder;

import com.belnoro.coreui.injection.auth.ScreenBinder;

import java.util.List;

public final class MyOrderActivityInjector {
	public static void injectViewModel(MyOrderActivity activity, javax.inject.Provider<MyOrderBinder> binder) {
		activity.binder = binder;
	}

	public static void injectItemsState(MyOrderActivity activity, javax.inject.Provider<ScreenBinder<List<MyOrderItem>>> stateBinder) {
		activity.stateBinder = stateBinder;
	}
}
