package com.belnoro.di;

import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity;

import e.b.b_2;

/**
 * Subcomponent type for RegisteredEmailActivity that declares nothing of its own.
 */
public interface RegisteredEmailActivitySubcomponent extends b_2<RegisteredEmailActivity> {

    interface Builder extends b_2.a_2<RegisteredEmailActivity> {
    }
}
