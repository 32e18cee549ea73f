/*
 * Integer ids, numbered 0 to 51 in name order, that name binding variables and observable
 * properties. The binding classes test a variableId against them in setVariable and pass the same
 * value to notifyPropertyChanged after a setter stores its value, so each value here must agree
 * with the literal each binding class uses.
 */
package com.belnoro;

/**
 * Binding ids for this package. Each value matches its id-to-name pair in
 * DataBinderMapperImpl.InnerBrLookup, and gaps in the numbering are allowed.
 */
public class BR {
  /**
   * Id 0 stands for all properties: the data binding library reports it when every property of an
   * observable changes at once rather than one by one.
   */
  public static final int _all = 0;

  public static final int actionText = 1;

  public static final int btnClickListener = 2;

  public static final int buyNowViewModel = 3;

  public static final int callClickListener = 4;

  /**
   * Used as the literal 5 by the cart review, filter and A-Z row bindings for their click
   * listeners.
   */
  public static final int clickListener = 5;

  public static final int code = 6;

  public static final int count = 7;

  public static final int currencySymbol = 8;

  public static final int deleteListener = 9;

  public static final int discount = 10;

  public static final int editListener = 11;

  public static final int error = 12;

  public static final int homeScreen = 13;

  public static final int icon = 14;

  public static final int isEditMode = 15;

  public static final int isVisible = 16;

  public static final int item = 17;

  public static final int listener = 18;

  public static final int mapClickListener = 19;

  public static final int maxDate = 20;

  public static final int menuItemClick = 21;

  public static final int minDate = 22;

  public static final int now = 23;

  public static final int onClick = 24;

  public static final int onClickCheck = 25;

  public static final int onClickLink = 26;

  public static final int onClickListener = 27;

  public static final int onDateChange = 28;

  public static final int onViewAllClick = 29;

  public static final int rate = 30;

  public static final int rating = 31;

  public static final int restaurantNumber = 32;

  public static final int retryListener = 33;

  public static final int secondaryClickListener = 34;

  public static final int selectedDate = 35;

  public static final int shareViewModel = 36;

  public static final int sharedViewModel = 37;

  public static final int showError = 38;

  public static final int showNavigateUp = 39;

  public static final int showPageIndicator = 40;

  public static final int showRetry = 41;

  public static final int showSkeleton = 42;

  public static final int showUserName = 43;

  public static final int showViewAll = 44;

  public static final int textColor = 45;

  public static final int textCountColor = 46;

  public static final int title = 47;

  public static final int toolbarViewModel = 48;

  public static final int tutorialViewModel = 49;

  public static final int user = 50;

  /**
   * The literal 51 in the cart review and A-Z row bindings, whose setVariable routes it to
   * setViewModel.
   */
  public static final int viewModel = 51;
}
