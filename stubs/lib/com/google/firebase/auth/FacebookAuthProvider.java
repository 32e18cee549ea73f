// Stand-in for Firebase Authentication's FacebookAuthProvider (not served): a Facebook access token as a credential.
package com.google.firebase.auth;

public class FacebookAuthProvider {
  public static final String PROVIDER_ID = "facebook.com";

  public static AuthCredential getCredential(final String accessToken) {
    return new AuthCredential() {
      @Override
      public String getProvider() {
        return PROVIDER_ID;
      }

      @Override
      public String getSignInMethod() {
        return PROVIDER_ID;
      }
    };
  }
}
