// Stand-in for the image-picker library's picked image (the library is not served by Maven Central).
package com.esafirm.imagepicker.model;

import android.net.Uri;

public class Image {
    private final Uri uri;
    private final String path;

    public Image(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }
}
