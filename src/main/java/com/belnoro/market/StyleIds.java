/*
 * Exposes a single fixed integer constant under the name styleId.
 */
package com.belnoro.market;

public final class StyleIds {
    public static final int styleId = 2131952146;
}
