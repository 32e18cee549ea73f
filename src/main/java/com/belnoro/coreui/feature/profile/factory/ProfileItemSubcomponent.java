package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.coreui.feature.profile.name2.NameEditDialog;

/**
 * Declares no members; everything comes from dagger.android.AndroidInjector typed for NameEditDialog.
 */
public interface ProfileItemSubcomponent extends dagger.android.AndroidInjector<NameEditDialog> {
  public interface ProfileItemSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<NameEditDialog> {
  }
}
