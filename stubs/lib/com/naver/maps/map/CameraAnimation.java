// Stand-in for the Naver Map SDK's CameraAnimation (not served by any registry here): the kinds of camera move.
package com.naver.maps.map;

public enum CameraAnimation { None, Linear, Easing, Fly }
