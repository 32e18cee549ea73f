/*
 * Assigns integer ids to data binding variable names used in this module; DataBinderMapperImpl
 * maps the same numbers back to these names, so an id changed here must be changed there too.
 */
package com.belnoro.map.naver;

public class BR {
  /**
   * Id 0 is the value data binding uses to mean that every bindable property changed.
   */
  public static final int _all = 0;

  public static final int code = 6;

  public static final int error = 12;

  public static final int homeScreen = 13;

  public static final int icon = 14;

  public static final int isEditMode = 15;

  public static final int item = 17;

  public static final int listener = 18;

  public static final int menuItemClick = 21;

  public static final int now = 23;

  public static final int onClick = 24;

  public static final int onClickCheck = 25;

  public static final int onClickLink = 26;

  public static final int onClickListener = 27;

  public static final int retryListener = 33;

  public static final int showError = 38;

  public static final int showNavigateUp = 39;

  public static final int showRetry = 41;

  public static final int title = 47;

  public static final int user = 50;

  public static final int viewModel = 51;
}
