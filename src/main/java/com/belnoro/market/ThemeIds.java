/*
 * Exposes a single fixed integer constant under the name themeId.
 */
package com.belnoro.market;

public final class ThemeIds {
    public static final int themeId = 2132148230;
}
