/*
 * Integer ids for the data binding variables and observable properties used by layouts in this
 * package. Bindings and setVariable calls refer to them by these constants.
 */
package com.belnoro.homelayout;

/**
 * Binding ids for this package. Each value matches its id-to-name pair in
 * DataBinderMapperImpl.InnerBrLookup, and gaps in the numbering are allowed.
 */
public class BR {
  /**
   * Id 0 is the data binding convention for "all properties changed".
   */
  public static final int _all = 0;

  /**
   * Ids 1 to 25 run in alphabetical order of name; each name has exactly one id.
   */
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

  public static final int onViewAllClick = 14;

  public static final int restaurantNumber = 15;

  public static final int retryListener = 16;

  public static final int showError = 17;

  public static final int showNavigateUp = 18;

  public static final int showPageIndicator = 19;

  public static final int showRetry = 20;

  public static final int showSkeleton = 21;

  public static final int showViewAll = 22;

  public static final int title = 23;

  public static final int user = 24;

  public static final int viewModel = 25;

  /**
   * From here the numbering continues past the alphabetical run. A new variable needs a number not
   * yet used.
   */
  public static final int clickListener = 26;

  public static final int text = 27;

  public static final int autoScroll = 28;

  public static final int clickHandler = 29;

  public static final int count = 30;

  public static final int flagObservable = 31;

  public static final int showIndicator = 32;

  public static final int titleClickHandler = 33;

  public static final int expanded = 34;

  public static final int subtitleClickHandler = 35;

  public static final int visible = 36;

  public static final int state = 37;

  public static final int category = 38;
}
