/*
 * Produces an AddressSuggestionsViewModel by taking an activity and a repository from its two
 * providers and passing them to AddressSuggestionsBindings.createViewModel. get() resolves both
 * providers and builds again on every call, so any single-instance behaviour comes from a caching
 * wrapper the caller places around this factory.
 */
package com.belnoro.delivery.suggestion.di;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.delivery.suggestion.domain.AddressSuggestionsRepository;
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SuggestionPresenterFactory implements Factory<AddressSuggestionsViewModel> {
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<AddressSuggestionsRepository> useCaseProvider;

  public SuggestionPresenterFactory(Provider<AppCompatActivity> activityProvider,
      Provider<AddressSuggestionsRepository> useCaseProvider) {
    this.activityProvider = activityProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static SuggestionPresenterFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<AddressSuggestionsRepository> useCaseProvider) {
    return new SuggestionPresenterFactory(activityProvider, useCaseProvider);
  }

  /**
   * Static form that needs no factory instance; a null from createViewModel raises
   * NullPointerException instead of reaching the caller.
   */
  public static AddressSuggestionsViewModel provideSuggestionPresenter(AppCompatActivity activity,
      AddressSuggestionsRepository repository) {
    return Preconditions.checkNotNullFromProvides(AddressSuggestionsBindings.createViewModel(activity, repository));
  }

  @Override
  public AddressSuggestionsViewModel get() {
    // The activity is resolved before the repository, following Java's left-to-right argument
    // evaluation.
    return provideSuggestionPresenter(activityProvider.get(), useCaseProvider.get());
  }
}
