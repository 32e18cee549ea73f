// Stand-in for Play Services SafetyNet (com.google.android.gms:play-services-safetynet, not served): the reCAPTCHA client.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
  private SafetyNet() {}

  public static SafetyNetClient getClient(Context context) {
    return new SafetyNetClient();
  }
}
