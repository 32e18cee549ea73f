package com.belnoro.di;

import com.belnoro.market.feature.dealactivation.sendemail.SendEmailActivity;

import e.b.b_2;

/**
 * Subcomponent type for SendEmailActivity, with no members of its own.
 */
public interface SendEmailActivitySubcomponent extends b_2<SendEmailActivity> {

    interface Builder extends b_2.a_2<SendEmailActivity> {
    }
}
