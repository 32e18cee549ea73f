/*
 * Fills two fields of a ResetPasswordViewModel directly: setPresenter stores a PasswordRepository
 * in repository, and setRepository stores a ResourceProvider in resourceService.
 */
package com.belnoro.feature.auth.resetpassword;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.feature.password.PasswordRepository;

public final class ResetPasswordInjector {
  public static void setPresenter(ResetPasswordViewModel recipient, PasswordRepository presenter) {
    recipient.repository = presenter;
  }

  public static void setRepository(ResetPasswordViewModel recipient,
      ResourceProvider repository) {
    recipient.resourceService = repository;
  }
}
