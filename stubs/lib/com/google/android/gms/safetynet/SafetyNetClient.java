// Stand-in for Play Services SafetyNet's SafetyNetClient (not served): the reCAPTCHA service is not reached, so verification fails.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
  public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
    return Tasks.forException(new IllegalStateException("reCAPTCHA service not available"));
  }
}
