/*
 * Republishes the core UI colour resource ids from R.color under shorter camel-case names, so
 * screens and bindings refer to one field while the resource names keep their coreui_ prefix. Each
 * field is a resource id, not a colour value, and must be resolved through a Context or Resources
 * before it is drawn.
 */
package com.belnoro.coreui;

/** The colours of the core UI, under the names its screens and bindings use. */
public final class ColorIds {
  public static final int accent = R.color.coreui_accent;

  public static final int backgroundColor = R.color.coreui_background_color;

  public static final int error = R.color.coreui_error;

  public static final int green = R.color.coreui_green;

  public static final int grey = R.color.coreui_grey;

  public static final int greyIcon = R.color.coreui_grey_icon;

  public static final int skeletonPrimary = R.color.coreui_skeleton_primary;

  public static final int skeletonSecondary = R.color.coreui_skeleton_secondary;

  public static final int statusAttended = R.color.coreui_status_attended;

  public static final int statusCancelled = R.color.coreui_status_cancelled;

  public static final int statusNoShow = R.color.coreui_status_no_show;

  public static final int statusUpcoming = R.color.coreui_status_upcoming;

  public static final int textActive = R.color.coreui_text_active;

  public static final int textDefault = R.color.coreui_text_default;

  public static final int textInactive = R.color.coreui_text_inactive;

  public static final int titleAll = R.color.coreui_title_all;

  public static final int titleNone = R.color.coreui_title_none;

  public static final int titlePartial = R.color.coreui_title_partial;

  public static final int yellow = R.color.coreui_yellow;
}
