package com.belnoro.resources;

import com.belnoro.R;

/** The gender labels (strings) that the profile shows, under the names Gender uses. */
public final class ThemeIds {
    public static final int styleAppTheme;
    public static final int styleDialog;
    public static final int styleDialogAlt;
    public static final int styleFullScreen;

    static {
        styleAppTheme = R.string.coreui_gender_female;
        styleDialog = R.string.coreui_gender_male;
        styleDialogAlt = R.string.coreui_gender_not_specified;
        styleFullScreen = R.string.coreui_gender_other;
    }
}
