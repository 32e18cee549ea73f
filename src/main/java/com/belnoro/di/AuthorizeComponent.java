/*
 * Lets dagger-android inject an AuthorizeActivity; the nested factory creates this injector for
 * each activity instance.
 */
package com.belnoro.di;

import com.belnoro.coreui.feature.auth.page.AuthorizeActivity;

import dagger.android.AndroidInjector;

public interface AuthorizeComponent extends AndroidInjector<AuthorizeActivity> {

  interface AuthorizeBuilder extends AndroidInjector.Factory<AuthorizeActivity> {

  }
}
