package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.coreui.feature.profile.email.EmailFragment;

/**
 * Declares no members; everything comes from e.b.b_2 typed for EmailFragment.
 */
public interface ProfileSubcomponent extends e.b.b_2<EmailFragment> {
  public interface ProfileSubcomponentBuilder extends e.b.b_2.a_2<EmailFragment> {
  }
}
