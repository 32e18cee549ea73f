// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): logs events and user properties locally.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  /**
   * A new random id each time the process starts. The library keeps the app instance id across
   * runs.
   */
  private final String appInstanceId = UUID.randomUUID().toString();

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) instance = new FirebaseAnalytics();
    return instance;
  }

  /**
   * Only written to the log; nothing is sent anywhere, unlike the library.
   */
  public void logEvent(String name, Bundle params) {
    Log.d("FirebaseAnalytics", "event " + name + " " + params);
  }

  public void setUserProperty(String name, String value) {
    Log.d("FirebaseAnalytics", "user property " + name + "=" + value);
  }

  public void setUserId(String id) {
    Log.d("FirebaseAnalytics", "user id " + id);
  }

  public Task<String> getAppInstanceId() {
    return Tasks.forResult(appInstanceId);
  }
}
