// Stand-in for Google Analytics' Tracker (play-services-analytics, not served): logs the hits it is sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
  private final int configResId;

  private String screenName;

  Tracker(int configResId) {
    this.configResId = configResId;
  }

  public void enableAdvertisingIdCollection(boolean enabled) {}

  public void setScreenName(String screenName) {
    this.screenName = screenName;
  }

  public void send(Map<String, String> params) {
    Log.d("GoogleAnalytics", configResId + " " + screenName + " " + params);
  }
}
