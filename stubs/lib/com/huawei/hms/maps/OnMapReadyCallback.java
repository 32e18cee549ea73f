// Stand-in for Huawei Map Kit's OnMapReadyCallback (the HMS map SDK is not served by the registries).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
