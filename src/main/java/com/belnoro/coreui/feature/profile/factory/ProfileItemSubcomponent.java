package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.coreui.feature.profile.name2.NameEditDialog;

/**
 * Declares no members; everything comes from e.b.b_2 typed for NameEditDialog.
 */
public interface ProfileItemSubcomponent extends e.b.b_2<NameEditDialog> {
  public interface ProfileItemSubcomponentBuilder extends e.b.b_2.a_2<NameEditDialog> {
  }
}
