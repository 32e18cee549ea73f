/*
 * Re-exports eleven view ids from com.belnoro.R under their own names, so this package's code
 * reads them from one class; each value is exactly R.id's field of the same name.
 */
package com.belnoro.delivery;

import com.belnoro.R;

/** The view ids of this package, under the names its bindings use. */
public final class DeliveryViewIds {
  public static final int appBar = R.id.appBar;

  public static final int containerLayout = R.id.containerLayout;

  public static final int divider = R.id.divider;

  public static final int formScroll = R.id.formScroll;

  public static final int hintText = R.id.hintText;

  public static final int icon = R.id.icon;

  public static final int loadingBar = R.id.loadingBar;

  public static final int overlayFrame = R.id.overlayFrame;

  public static final int progressBar = R.id.progressBar;

  public static final int title = R.id.title;

  public static final int toolbar = R.id.toolbar;
}
