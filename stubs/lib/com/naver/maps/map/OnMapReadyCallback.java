// Stand-in for the Naver Map SDK's OnMapReadyCallback (not served by any registry here).
package com.naver.maps.map;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull NaverMap naverMap);
}
