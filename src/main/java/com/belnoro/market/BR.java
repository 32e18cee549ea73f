/*
 * Integer ids of the binding variables, one public int constant per variable name. _all is 0 and
 * the rest are numbered 1 to 48 with no repeats.
 */
package com.belnoro.market;

/**
 * Binding ids for this package. Each value matches its id-to-name pair in
 * DataBinderMapperImpl.InnerBrLookup, and gaps in the numbering are allowed.
 */
public class BR {
  /**
   * 0 is the id data binding uses for a change to every property at once, so no variable may take
   * it.
   */
  public static final int _all = 0;

  /**
   * These are compile-time constants, so classes that read them hold the numbers themselves;
   * renumbering means rebuilding those classes as well.
   */
  public static final int btnClickListener = 1;

  public static final int buyNowViewModel = 2;

  public static final int code = 3;

  public static final int error = 4;

  public static final int homeScreen = 5;

  public static final int icon = 6;

  public static final int isEditMode = 7;

  public static final int isVisible = 8;

  public static final int item = 9;

  public static final int listener = 10;

  public static final int menuItemClick = 11;

  public static final int now = 12;

  public static final int onClick = 13;

  public static final int onClickCheck = 14;

  public static final int onClickLink = 15;

  public static final int onClickListener = 16;

  public static final int onViewAllClick = 17;

  public static final int restaurantNumber = 18;

  public static final int retryListener = 19;

  public static final int secondaryClickListener = 20;

  public static final int sharedViewModel = 21;

  public static final int showError = 22;

  public static final int showNavigateUp = 23;

  public static final int showPageIndicator = 24;

  public static final int showRetry = 25;

  public static final int showSkeleton = 26;

  public static final int showViewAll = 27;

  public static final int title = 28;

  public static final int toolbarViewModel = 29;

  public static final int user = 30;

  public static final int viewModel = 31;

  /**
   * From here the names start a new alphabetical run up to 41, and another runs from 42 to 48, so
   * a name's place in the alphabet does not give its number.
   */
  public static final int calendarData = 32;

  public static final int calendarState = 33;

  public static final int clickHandler = 34;

  public static final int clickListener = 35;

  public static final int deals = 36;

  public static final int dismissListener = 37;

  public static final int errorItem = 38;

  public static final int expired = 39;

  public static final int historical = 40;

  public static final int itemViewModel = 41;

  public static final int dealDetailViewModel = 42;

  public static final int dealMapViewModel = 43;

  public static final int dealViewModel = 44;

  public static final int enabled = 45;

  public static final int filterModel = 46;

  public static final int outletDetailsItem = 47;

  /**
   * 48 is the highest id; a new variable takes an unused number and needs its own id-to-name pair.
   */
  public static final int sectionItem = 48;
}
