// Stand-in for CameraView's Flash control (com.otaliastudios:cameraview), a camera device setting.
package com.otaliastudios.cameraview.controls;

public enum Flash { OFF, ON, AUTO, TORCH }
