package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.coreui.feature.profile.password.ResetPasswordDialog;

/**
 * Declares no members; everything comes from dagger.android.AndroidInjector typed for ResetPasswordDialog.
 */
public interface ProfileListSubcomponent extends dagger.android.AndroidInjector<ResetPasswordDialog> {
  public interface ProfileListSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<ResetPasswordDialog> {
  }
}
