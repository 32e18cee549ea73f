package com.belnoro.di;

import com.belnoro.feature.feedback.FeedbackPromptActivity;

import e.b.b_2;

/**
 * Binds the subcomponent type to FeedbackPromptActivity and adds no members.
 */
public interface FeedbackPromptActivitySubcomponent extends b_2<FeedbackPromptActivity> {

    interface Builder extends b_2.a_2<FeedbackPromptActivity> {
    }
}
