package com.belnoro.coreui;

import app.modules.coreui.R;

/** The view ids of this package, under the names its bindings and screens use. */
public final class ViewIds {
  public static final int content_layout = R.id.content_layout;

  public static final int icon = R.id.icon;

  public static final int toolbar = R.id.toolbar;
}
