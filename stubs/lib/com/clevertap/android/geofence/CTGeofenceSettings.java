// Stand-in for CleverTap's geofence SDK settings (not served): background updates and log level.
package com.clevertap.android.geofence;

public class CTGeofenceSettings {
  private final boolean backgroundLocationUpdates;
  private final int logLevel;

  private CTGeofenceSettings(boolean backgroundLocationUpdates, int logLevel) {
    this.backgroundLocationUpdates = backgroundLocationUpdates;
    this.logLevel = logLevel;
  }

  public boolean isBackgroundLocationUpdatesEnabled() {
    return backgroundLocationUpdates;
  }

  public int getLogLevel() {
    return logLevel;
  }

  /**
   * Only these two settings are kept in this stub, unlike the library's builder, which also sets
   * location accuracy, fetch mode, geofence count and update intervals.
   */
  public static class Builder {
    private boolean backgroundLocationUpdates;
    private int logLevel;

    public Builder enableBackgroundLocationUpdates(boolean enabled) {
      this.backgroundLocationUpdates = enabled;
      return this;
    }

    public Builder setLogLevel(int logLevel) {
      this.logLevel = logLevel;
      return this;
    }

    public CTGeofenceSettings build() {
      return new CTGeofenceSettings(backgroundLocationUpdates, logLevel);
    }
  }
}
