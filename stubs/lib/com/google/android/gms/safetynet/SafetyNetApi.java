// Stand-in for Play Services SafetyNet's SafetyNetApi (not served): the reCAPTCHA answer type.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
  class RecaptchaTokenResponse {
    private final String tokenResult;

    public RecaptchaTokenResponse(String tokenResult) {
      this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
      return tokenResult;
    }
  }
}
