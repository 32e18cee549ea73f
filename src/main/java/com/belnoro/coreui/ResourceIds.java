package com.belnoro.coreui;

import app.modules.coreui.R;

/** The resource ids of this package, under the names its bindings and screens use. */
public final class ResourceIds {
  public static final int authPageHeader = R.drawable.auth_page_header;

  public static final int backIcon = R.drawable.back_icon;

  public static final int errorIcon = R.drawable.error_icon;

  public static final int placeholderRes = R.drawable.placeholder_res;
}
