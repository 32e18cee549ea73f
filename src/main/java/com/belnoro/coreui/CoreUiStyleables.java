/*
 * Re-exports the R.styleable arrays and attribute indices of two custom views,
 * AutoScrollAndHeightWrappingViewPager and RangeBar, so view code reads its attributes through
 * these names. Each int[] is passed to obtainStyledAttributes, and each int field is an index into
 * the TypedArray that call returns. An index is valid only with its own view's array.
 */
package com.belnoro.coreui;

/** The styleables of the core UI's custom views, under the names the views use. */
public final class CoreUiStyleables {
  /**
   * The field points at the same array as R.styleable, so changing its elements would change that
   * array too.
   */
  public static final int[] AutoScrollAndHeightWrappingViewPager = R.styleable.AutoScrollAndHeightWrappingViewPager;

  public static final int AutoScrollAndHeightWrappingViewPager_autoScrollEnabled = R.styleable.AutoScrollAndHeightWrappingViewPager_autoScrollEnabled;

  public static final int AutoScrollAndHeightWrappingViewPager_stopAutoScrollOnTouch = R.styleable.AutoScrollAndHeightWrappingViewPager_stopAutoScrollOnTouch;

  public static final int AutoScrollAndHeightWrappingViewPager_indeterminate = R.styleable.AutoScrollAndHeightWrappingViewPager_indeterminate;

  public static final int AutoScrollAndHeightWrappingViewPager_duration = R.styleable.AutoScrollAndHeightWrappingViewPager_duration;

  public static final int[] RangeBar = R.styleable.RangeBar;

  public static final int RangeBar_size = R.styleable.RangeBar_size;

  public static final int RangeBar_rangeStart = R.styleable.RangeBar_rangeStart;

  public static final int RangeBar_rangeEnd = R.styleable.RangeBar_rangeEnd;

  public static final int RangeBar_itemLayout = R.styleable.RangeBar_itemLayout;

  public static final int RangeBar_itemBackground = R.styleable.RangeBar_itemBackground;

  /**
   * Private, so no code outside this class can create an instance; the class only holds constants.
   */
  private CoreUiStyleables() {
  }
}
