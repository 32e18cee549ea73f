/*
 * Abstract holder for an onboarding page: it exposes the next button and a proxy for the retry
 * view stub, and keeps the onboarding view model that subclasses store through setOnboardingItem.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.Button nextButton;
  @NonNull
  public final androidx.databinding.ViewStubProxy retryView;
  // variables
  protected com.belnoro.market.feature.onboarding.MarketOnboardingViewModel mOnboardingItem;

  protected OnboardingBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button nextButton, androidx.databinding.ViewStubProxy retryView) {
    super(bindingComponent, root, localFieldCount);
    this.nextButton = nextButton;
    this.retryView = retryView;
  }

  public abstract void setOnboardingItem(com.belnoro.market.feature.onboarding.MarketOnboardingViewModel OnboardingItem);

  /**
   * Returns the last model a subclass setter stored, or null before any call.
   */
  public com.belnoro.market.feature.onboarding.MarketOnboardingViewModel getOnboardingItem() {
    return mOnboardingItem;
  }
}
