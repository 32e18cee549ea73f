/*
 * Holds only a static helper that builds a PasswordRepository through ServiceModule from the user
 * API, user repository, security service and resource provider. getSessionRepository calls it on
 * every request, so each call yields a new repository, and a null one fails with
 * NullPointerException.
 */
package com.belnoro.core.di;

import com.belnoro.core.feature.password.PasswordRepository;
import com.belnoro.core.network2.SecurityService;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserAPI;
import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserSessionFactory implements Factory<PasswordRepository> {
  public static PasswordRepository provideUserSessionRepository(ServiceModule instance,
      UserAPI userApi, UserRepository mUserManager, SecurityService mSession,
      ResourceProvider mStorage) {
    return Preconditions.checkNotNullFromProvides(instance.createPasswordRepository(userApi, mUserManager, mSession, mStorage));
  }
}
