package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.coreui.feature.profile.phone.PhoneEditDialog;

/**
 * Declares no members; everything comes from dagger.android.AndroidInjector typed for PhoneEditDialog.
 */
public interface ProfileDetailSubcomponent extends dagger.android.AndroidInjector<PhoneEditDialog> {
  public interface ProfileDetailSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<PhoneEditDialog> {
  }
}
