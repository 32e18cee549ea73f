// Stand-in for CameraView's Frame (com.otaliastudios:cameraview): one preview frame (data, size, format, rotation).
package com.otaliastudios.cameraview.frame;

import com.otaliastudios.cameraview.size.Size;

public class Frame {
    private final Object data;
    private final Size size;
    private final int format;
    private final int rotationToUser;

    public Frame(Object data, Size size, int format, int rotationToUser) {
        this.data = data;
        this.size = size;
        this.format = format;
        this.rotationToUser = rotationToUser;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    public Size getSize() {
        return size;
    }

    public int getFormat() {
        return format;
    }

    public int getRotationToUser() {
        return rotationToUser;
    }
}
