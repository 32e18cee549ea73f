// Stand-in for CameraView's SizeSelector (com.otaliastudios:cameraview): picks sizes out of the camera's list.
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
