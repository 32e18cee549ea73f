// Stand-in for the image-picker library's ImagePicker (not served by Maven Central): reads the picked images from a result intent.
package com.esafirm.imagepicker.features;

import android.content.Intent;
import android.net.Uri;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public final class ImagePicker {
    /** The result intent's extra holding the picked images' content uris. */
    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";

    private ImagePicker() {
    }

    /** The images picked, in order; empty for a null intent or one without images. */
    public static List<Image> getImages(Intent intent) {
        List<Image> images = new ArrayList<>();
        if (intent == null) return images;
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES);
        if (uris == null) return images;
        for (Uri uri : uris) {
            images.add(new Image(uri, uri.getPath()));
        }
        return images;
    }
}
