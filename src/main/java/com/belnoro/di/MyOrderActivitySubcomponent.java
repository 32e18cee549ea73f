package com.belnoro.di;

import com.belnoro.feature.myorder.MyOrderActivity;

import e.b.b_2;

/**
 * Subcomponent type for MyOrderActivity, with no members beyond the parent.
 */
public interface MyOrderActivitySubcomponent extends b_2<MyOrderActivity> {

    interface Builder extends b_2.a_2<MyOrderActivity> {
    }
}
