package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.coreui.feature.profile.password.ResetPasswordDialog;

/**
 * Declares no members; everything comes from e.b.b_2 typed for ResetPasswordDialog.
 */
public interface ProfileListSubcomponent extends e.b.b_2<ResetPasswordDialog> {
  public interface ProfileListSubcomponentBuilder extends e.b.b_2.a_2<ResetPasswordDialog> {
  }
}
