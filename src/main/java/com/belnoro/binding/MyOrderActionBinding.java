/*
 * Declares the views of an order action card (a button, a status text and two MaterialCardView
 * containers), along with a click listener and a DriverInfo item that subclasses bind to them.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem;
import com.google.android.material.card.MaterialCardView;

public abstract class MyOrderActionBinding extends ViewDataBinding {

	@NonNull
	public final Button actionButton;
	@NonNull
	public final MaterialCardView firstCard;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final MaterialCardView secondCard;
	/**
	 * Listener passed to setClickListener; which of the card's views it is attached to is decided
	 * by the subclass implementation.
	 */
	protected View.OnClickListener clickListener;
	protected MyOrderItem.DriverInfo viewModel;

	protected MyOrderActionBinding(Object bindingComponent, View root, int numBindings, Button actionButton,
	                               MaterialCardView firstCard, TextView statusText, MaterialCardView secondCard) {
		super(bindingComponent, root, numBindings);
		this.actionButton = actionButton;
		this.firstCard = firstCard;
		this.statusText = statusText;
		this.secondCard = secondCard;
	}

	public abstract void setClickListener(View.OnClickListener onClickListener);

	/**
	 * Receives the driver info item whose values subclasses write into the button, status text and
	 * cards.
	 */
	public abstract void setItem(MyOrderItem.DriverInfo driverInfo);
}
