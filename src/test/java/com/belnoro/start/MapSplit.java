// Host part of the start command and the screen tests: the app as Play installed it on the phone, with its map module
// ("mapgoogle", a split of the app's bundle) among the package's installed splits, where Play's feature-delivery library
// finds it; the app's map loader then loads the module's map instead of asking the Play Store, which this host lacks.
package com.belnoro.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

public final class MapSplit {
    private MapSplit() {}

    public static void installed(Context context) {
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).splitNames =
                new String[] {"mapgoogle"};
    }
}
