package com.belnoro.coreui.di;

import com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivity;

/**
 * Declares no members; everything comes from e.b.b_2 typed on LocalizedDeeplinkValidationActivity.
 */
public interface DeeplinkValidationComponent extends e.b.b_2<LocalizedDeeplinkValidationActivity> {

  interface Builder extends e.b.b_2.a_2<LocalizedDeeplinkValidationActivity> {
  }
}
