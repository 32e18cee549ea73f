/*
 * Declares an Android injector for CallSheetFragment, with a nested Builder serving as its
 * factory.
 */
package com.belnoro.feature.myorder;

import com.belnoro.coreui.injection.page.CallSheetFragment;

public interface MyOrderSubcomponent extends dagger.android.AndroidInjector<CallSheetFragment> {
	interface Builder extends dagger.android.AndroidInjector.Factory<CallSheetFragment> {
	}
}
