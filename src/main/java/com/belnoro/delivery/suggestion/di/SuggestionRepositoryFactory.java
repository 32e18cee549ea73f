/*
 * Supplies a SuggestionBindingBase by handing the activity from its provider to
 * AddressSuggestionsBindings.bindActivityLayout. Each get() binds again, so callers that need one
 * shared binding wrap this factory in a caching provider.
 */
package com.belnoro.delivery.suggestion.di;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.delivery.databinding.SuggestionBindingBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SuggestionRepositoryFactory implements Factory<SuggestionBindingBase> {
  private final Provider<AppCompatActivity> provider;

  public SuggestionRepositoryFactory(Provider<AppCompatActivity> provider) {
    this.provider = provider;
  }

  public static SuggestionRepositoryFactory create(Provider<AppCompatActivity> provider) {
    return new SuggestionRepositoryFactory(provider);
  }

  /**
   * Throws NullPointerException if bindActivityLayout returns null.
   */
  public static SuggestionBindingBase provideRepository(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(AddressSuggestionsBindings.bindActivityLayout(activity));
  }

  @Override
  public SuggestionBindingBase get() {
    return provideRepository(provider.get());
  }
}
