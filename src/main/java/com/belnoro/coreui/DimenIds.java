/*
 * Maps each core UI and map-pin dimension resource to a named field, so callers take the id from
 * here rather than naming the resource; each value is read from R when the class loads.
 */
package com.belnoro.coreui;

/** The dimensions of the core UI and the map pins, under the names their callers use. */
public final class DimenIds {
  public static final int dialogPadding = R.dimen.coreui_dialog_padding;
  public static final int iconSize = R.dimen.coreui_icon_size;
  public static final int timeSlotSpacing = R.dimen.coreui_time_slot_spacing;
  public static final int topPinTextSize = R.dimen.coreui_top_pin_text_size;
  public static final int defaultPinTextSize = R.dimen.coreui_default_pin_text_size;
  public static final int priceTagTextSizeDefault = R.dimen.coreui_price_tag_text_size_default;
  public static final int priceTagTextSizeShrink = R.dimen.coreui_price_tag_text_size_shrink;
  public static final int discountTextLarge = R.dimen.coreui_discount_text_large;
  public static final int discountTextSmall = R.dimen.coreui_discount_text_small;
  public static final int mapBoundsPadding = R.dimen.coreui_map_bounds_padding;

  /**
   * Private, so this holder of ids is never instantiated; only its static fields are used.
   */
  private DimenIds() {
  }
}
