package com.belnoro.delivery.suggestion.di;

import androidx.appcompat.app.i_2;

import com.belnoro.delivery.suggestion.domain.AddressSuggestionsRepository;
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unscoped: every get() fetches both dependencies and asks for a new view model.
 */
public final class SuggestionPresenterFactory implements Factory<AddressSuggestionsViewModel> {
  private final Provider<i_2> activityProvider;
  private final Provider<AddressSuggestionsRepository> useCaseProvider;

  public SuggestionPresenterFactory(Provider<i_2> activityProvider,
      Provider<AddressSuggestionsRepository> useCaseProvider) {
    this.activityProvider = activityProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static SuggestionPresenterFactory create(Provider<i_2> activityProvider,
      Provider<AddressSuggestionsRepository> useCaseProvider) {
    return new SuggestionPresenterFactory(activityProvider, useCaseProvider);
  }

  /**
   * Passes the activity and repository straight through; a null result from createViewModel throws
   * NullPointerException here.
   */
  public static AddressSuggestionsViewModel provideSuggestionPresenter(i_2 activity,
      AddressSuggestionsRepository repository) {
    return Preconditions.checkNotNullFromProvides(AddressSuggestionsBindings.createViewModel(activity, repository));
  }

  @Override
  public AddressSuggestionsViewModel get() {
    return provideSuggestionPresenter(activityProvider.get(), useCaseProvider.get());
  }
}
