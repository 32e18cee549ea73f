/*
 * Holds fixed integer ids for four styles, assigned once in a static initializer when the class
 * loads, so callers can refer to the styles by name.
 */
package com.belnoro.resources;

public final class ThemeIds {
    public static final int styleAppTheme;
    public static final int styleDialog;
    public static final int styleDialogAlt;
    public static final int styleFullScreen;

    static {
        styleAppTheme = 2131887267;
        styleDialog = 2131887268;
        styleDialogAlt = 2131887269;
        styleFullScreen = 2131887270;
    }
}
