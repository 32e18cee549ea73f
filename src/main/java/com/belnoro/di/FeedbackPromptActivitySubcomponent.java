/*
 * Injector for FeedbackPromptActivity; Builder's inherited create(activity) yields the
 * AndroidInjector that performs inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.feedback.FeedbackPromptActivity;

import dagger.android.AndroidInjector;

public interface FeedbackPromptActivitySubcomponent extends AndroidInjector<FeedbackPromptActivity> {

    interface Builder extends AndroidInjector.Factory<FeedbackPromptActivity> {
    }
}
