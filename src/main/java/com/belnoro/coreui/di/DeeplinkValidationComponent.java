package com.belnoro.coreui.di;

import com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivity;

/**
 * Declares no members; everything comes from dagger.android.AndroidInjector typed on LocalizedDeeplinkValidationActivity.
 */
public interface DeeplinkValidationComponent extends dagger.android.AndroidInjector<LocalizedDeeplinkValidationActivity> {

  interface Builder extends dagger.android.AndroidInjector.Factory<LocalizedDeeplinkValidationActivity> {
  }
}
