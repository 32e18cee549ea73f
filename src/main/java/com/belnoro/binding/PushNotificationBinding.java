/*
 * Abstract data binding for four text views (title, body, time and action) bound to a Booking
 * model. The constructor sets the views once, while subclasses implement setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.core.service.pushnotification.handler.Booking;

public abstract class PushNotificationBinding extends
    ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView actionText;

  /**
   * Starts null, as no constructor here assigns it.
   */
  protected Booking viewModel;

  protected PushNotificationBinding(Object bindingComponent, View root,
      int localFieldCount, TextView titleText, TextView bodyText,
      TextView timeText, TextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(Booking viewModel);

}
