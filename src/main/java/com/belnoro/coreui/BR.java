/*
 * Gives each bindable name in this package a fixed int id, which data binding layouts and
 * notifyPropertyChanged calls use in place of the name. The ids shown run from 0 to 37 with no
 * repeat, so a new name needs a number not yet taken.
 */
package com.belnoro.coreui;

/**
 * Binding ids for this package. Each value matches its id-to-name pair in
 * DataBinderMapperImpl.InnerBrLookup, and gaps in the numbering are allowed.
 */
public class BR {
  /**
   * Id 0 is the data binding wildcard: notifying it marks every property of the object as changed,
   * so all of its bound expressions run again.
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

  /**
   * From bannerItem on, the names start the alphabet again at 21; only the numbers need to stay
   * distinct, not the name order.
   */
  public static final int bannerItem = 21;

  public static final int checkClickListener = 22;

  public static final int city = 23;

  public static final int clickListener = 24;

  public static final int count = 25;

  public static final int dialogModel = 26;

  public static final int enabled = 27;

  public static final int itemClickListener = 28;

  public static final int navigationListener = 29;

  public static final int primaryClickListener = 30;

  public static final int secondaryClickListener = 31;

  public static final int subtitle = 32;

  public static final int timeLabel = 33;

  public static final int timeSlot = 34;

  public static final int visible = 35;

  public static final int contactUsItem = 36;

  public static final int pageItem = 37;
}
