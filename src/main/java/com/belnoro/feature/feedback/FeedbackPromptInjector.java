/*
 * Puts a FeedbackPromptPresenter into a FeedbackPromptActivity's binder field, replacing whatever
 * was there.
 */
package com.belnoro.feature.feedback;

public final class FeedbackPromptInjector {
  public static void injectBinder(FeedbackPromptActivity instance,
      FeedbackPromptPresenter binder) {
    instance.binder = binder;
  }
}
