/*
 * Declares a dagger.android injector and its factory for CallSheetFragment, with no members of
 * their own.
 */
package com.belnoro.feature.pendingorder;

import com.belnoro.coreui.injection.page.CallSheetFragment;

public interface PendingOrderAndroidInjector extends dagger.android.AndroidInjector<CallSheetFragment> {
  interface Factory extends dagger.android.AndroidInjector.Factory<CallSheetFragment> {
  }
}
