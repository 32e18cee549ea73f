package com.esafirm.imagepicker.features.camera;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import lib.image.picker.Strings;

public class CameraUtils {

    /**
     * This method checks whether device has camera available
     *
     * @return true if camera is available, false otherwise
     */
    public static boolean isCameraAvailable(Context context) {

        // Camera counts as available when some activity handles ACTION_IMAGE_CAPTURE, not when
        // camera hardware is present.
        boolean isAvailable = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(context.getPackageManager()) != null;

        if (!isAvailable) {

            // The toast uses the application context, so it holds no reference to the context
            // passed in.
            final Context ctx = context.getApplicationContext();

            Toast.makeText(ctx, ctx.getString(Strings.cameraUnavailable), Toast.LENGTH_LONG).show();
        }

        return isAvailable;
    }
}
