/*
 * Loads an Image's path into an ImageView with Glide. The fallback drawable is picked by
 * imageType: folderFallback for FOLDER and imageFallback for every other type. The same drawable
 * is passed to both option calls in the apply step, then a transition is set and the request
 * targets the view.
 */
package com.esafirm.imagepicker.features.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.q.f_2;
import com.esafirm.imagepicker.model.Image;

import lib.image.picker.Drawables;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadImage(Image image, ImageView imageView, ImageType imageType) {
        // The request is bound to the ImageView's context, not to an activity passed in by the
        // caller.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext())
            .load(image.getPath());

        request.apply(
                f_2.w0((imageType == ImageType.FOLDER) ? Drawables.folderFallback : Drawables.imageFallback)
                    .k((imageType == ImageType.FOLDER) ? Drawables.folderFallback : Drawables.imageFallback)
            )
            .transition(com.bumptech.glide.load.r.f.c_2.j())
            .into(imageView);
    }
}
