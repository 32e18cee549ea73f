// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): keeps keys and logs locally.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final Map<String, Object> customKeys = new LinkedHashMap<>();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    Log.i("Crashlytics", message);
  }

  /**
   * Only writes to Logcat, with the custom keys in the message, whereas Crashlytics records a
   * non-fatal report and sends it.
   */
  public void recordException(Throwable throwable) {
    Log.e("Crashlytics", "non-fatal " + customKeys, throwable);
  }

  public void setUserId(String id) {
    customKeys.put("userId", id);
  }

  public void setCustomKey(String key, String value) {
    customKeys.put(key, value);
  }

  public void setCustomKey(String key, boolean value) {
    customKeys.put(key, value);
  }

  public void setCustomKey(String key, int value) {
    customKeys.put(key, value);
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    customKeys.put("collectionEnabled", enabled);
  }
}
