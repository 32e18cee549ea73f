package com.belnoro.homelayout;

/** The binding ids of this package, under the name the bindings and sections use for BR. */
public class BindingVariables extends BR {
}
