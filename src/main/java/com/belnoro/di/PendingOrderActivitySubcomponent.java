package com.belnoro.di;

import com.belnoro.feature.pendingorder.PendingOrderActivity;

import e.b.b_2;

/**
 * Ties the parent interface to PendingOrderActivity without adding members.
 */
public interface PendingOrderActivitySubcomponent extends b_2<PendingOrderActivity> {

    interface Builder extends b_2.a_2<PendingOrderActivity> {
    }
}
