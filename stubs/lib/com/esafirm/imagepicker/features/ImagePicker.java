// Stand-in for the image-picker library's ImagePicker (not served by Maven Central): starts the system image chooser and reads the picked images from a result intent.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public final class ImagePicker {
    /** The result intent's extra holding the picked images' content uris. */
    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";

    private final Activity activity;
    private int limit = Integer.MAX_VALUE;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    /** The system chooser shows no folders, camera, title or theme of its own: these are kept out. */
    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker single() {
        return limit(1);
    }

    public ImagePicker limit(int count) {
        limit = count;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker enableLog(boolean enable) {
        return this;
    }

    public ImagePicker theme(int themeResId) {
        return this;
    }

    /** Opens the system image chooser; its result comes back under requestCode. */
    public void start(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The images picked, in order; empty for a null intent or one without images. */
    public static List<Image> getImages(Intent intent) {
        List<Image> images = new ArrayList<>();
        if (intent == null) return images;
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES);
        if (uris == null && intent.getData() != null) {
            uris = new ArrayList<>();
            uris.add(intent.getData());
        }
        if (uris == null) return images;
        for (Uri uri : uris) {
            images.add(new Image(uri, uri.getPath()));
        }
        return images;
    }
}
