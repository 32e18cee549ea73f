package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.coreui.feature.profile.email.EmailFragment;

/**
 * Declares no members; everything comes from dagger.android.AndroidInjector typed for EmailFragment.
 */
public interface ProfileSubcomponent extends dagger.android.AndroidInjector<EmailFragment> {
  public interface ProfileSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<EmailFragment> {
  }
}
