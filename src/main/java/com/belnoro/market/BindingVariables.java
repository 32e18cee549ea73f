package com.belnoro.market;

/** The binding ids of this package, under the names the bindings use besides those of BR. */
public class BindingVariables extends BR {
  public static final int all = _all;

  public static final int ALL = _all;

  public static final int VIEW_MODEL = viewModel;
}
