/*
 * Integer ids of the binding variables that data-binding layouts and Observable classes in this
 * package name, as in notifyPropertyChanged(BR.title).
 */
package com.belnoro.delivery;

/**
 * Binding ids for this package. Each value matches its id-to-name pair in
 * DataBinderMapperImpl.InnerBrLookup, and gaps in the numbering are allowed.
 */
public class BR {
  /**
   * 0 is reserved: notifying with _all tells bindings that every property changed. Changing any
   * value here means changing its id-to-name pair as well.
   */
  public static final int _all = 0;

  public static final int code = 1;

  public static final int error = 2;

  public static final int homeScreen = 3;

  public static final int icon = 4;

  public static final int isEditMode = 5;

  public static final int item = 6;

  public static final int listener = 7;

  public static final int menuItemClick = 8;

  public static final int now = 9;

  public static final int onClick = 10;

  public static final int onClickCheck = 11;

  public static final int onClickLink = 12;

  public static final int onClickListener = 13;

  public static final int retryListener = 14;

  public static final int showError = 15;

  public static final int showNavigateUp = 16;

  public static final int showRetry = 17;

  public static final int title = 18;

  public static final int user = 19;

  public static final int viewModel = 20;

  public static final int clickListener = 21;

  public static final int presenter = 22;

  public static final int suggestion = 23;
}
