package com.belnoro.feature.myorder;

import com.belnoro.coreui.injection.page.CallSheetFragment;

/**
 * Both this interface and its Builder are parameterized with CallSheetFragment.
 */
public interface MyOrderSubcomponent extends e.b.b_2<CallSheetFragment> {
	interface Builder extends e.b.b_2.a_2<CallSheetFragment> {
	}
}
