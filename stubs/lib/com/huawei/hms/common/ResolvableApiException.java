// Stand-in for HMS Core's ResolvableApiException (com.huawei.hms.common, not served): an ApiException whose resolution screen is never available here.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
  public ResolvableApiException(int statusCode, String message) {
    super(statusCode, message);
  }

  public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    throw new IntentSender.SendIntentException("No HMS Core on this device");
  }
}
