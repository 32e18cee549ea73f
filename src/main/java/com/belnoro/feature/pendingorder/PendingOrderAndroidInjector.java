package com.belnoro.feature.pendingorder;

import com.belnoro.coreui.injection.page.CallSheetFragment;

/**
 * Both the interface and its Factory are keyed on CallSheetFragment and must keep matching.
 */
public interface PendingOrderAndroidInjector extends e.b.b_2<CallSheetFragment> {
  interface Factory extends e.b.b_2.a_2<CallSheetFragment> {
  }
}
