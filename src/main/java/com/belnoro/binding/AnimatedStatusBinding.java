/*
 * Abstract data binding for a layout with a LottieAnimationView, a status text and a
 * ConstraintLayout container, tied to an UrgencyViewModel. It holds the three views passed to the
 * constructor as final fields and leaves the model setter to subclasses.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belnoro.feature.restaurant.urgency.UrgencyViewModel;

public abstract class AnimatedStatusBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Starts null, as no constructor here assigns it.
   */
  protected UrgencyViewModel viewModel;

  protected AnimatedStatusBinding(Object bindingComponent, View root, int
      localFieldCount,
      LottieAnimationView animationView, TextView statusText, ConstraintLayout container) {
    // The parent constructor must run first; localFieldCount sizes the parent's table of observed
    // fields.
    super(bindingComponent, root, localFieldCount);
    this.animationView = animationView;
    this.statusText = statusText;
    this.container = container;

  }

  public abstract void setViewModel(UrgencyViewModel viewModel);

}
