/*
 * Integer binding-variable ids for this module; brAll is 0, the id the mapper names "_all".
 */
package com.belnoro.map.delegate;

public class MapDelegateBrIds {
    public static final int brAll;
    public static final int brLoading;

    static {
        brAll = 0;
        brLoading = 51;
    }
}
