/*
 * Holds the title, body and time TextViews of a notification row, plus the Booking passed to
 * setHandler; subclasses implement setHandler and decide what of the Booking reaches the three
 * text views.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.core.service.pushnotification.handler.Booking;

public abstract class PushNotificationBinding2 extends ViewDataBinding {

	@NonNull
	public final TextView bodyText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView titleText;
	/**
	 * Defaults to null until setHandler is called.
	 */
	protected Booking handler;

	protected PushNotificationBinding2(Object bindingComponent, View root, int numBindings, TextView bodyText,
	                                   TextView timeText, TextView titleText) {
		super(bindingComponent, root, numBindings);
		this.bodyText = bodyText;
		this.timeText = timeText;
		this.titleText = titleText;
	}

	public abstract void setHandler(Booking booking);
}
