package com.belnoro.menu;

/**
 * Binding ids for this package. Each value matches its id-to-name pair in
 * DataBinderMapperImpl.InnerBrLookup, and gaps in the numbering are allowed.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int presenter = 2;
}
