package com.belnoro.delivery;

import com.belnoro.R;

/** The strings of this package, under the names its bindings and router use. */
public final class StringResIds {
  public static final int stringHint = R.string.common_error;
  public static final int stringLabel = R.string.address_addition_required_mark;
  public static final int stringMessage = R.string.common_ok;
}
