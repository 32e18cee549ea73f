/*
 * Exposes the partial_map_loading layout resource id as a public constant outside the R class.
 */
package com.belnoro.map.delegate;

public final class MapDelegateLayoutIds {
    public static final int partialMapLoadingLayout = R.layout.partial_map_loading;
}
