// Stand-in for HMS Core Location's SettingsClient (not served): HMS Core is absent, so the settings check fails.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class SettingsClient {
  public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
    return Task.forException(missing());
  }

  static ApiException missing() {
    return new ApiException(907135000, "HMS Core not available");
  }
}
