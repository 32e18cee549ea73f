// Stand-in for HMS Core Location's FusedLocationProviderClient (not served): HMS Core is absent, so each call fails.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    return Task.forException(SettingsClient.missing());
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    return Task.forResult(null);
  }

  public Task<Location> getLastLocation() {
    return Task.forException(SettingsClient.missing());
  }
}
