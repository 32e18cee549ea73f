package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.coreui.feature.profile.phone.PhoneEditDialog;

/**
 * Declares no members; everything comes from e.b.b_2 typed for PhoneEditDialog.
 */
public interface ProfileDetailSubcomponent extends e.b.b_2<PhoneEditDialog> {
  public interface ProfileDetailSubcomponentBuilder extends e.b.b_2.a_2<PhoneEditDialog> {
  }
}
