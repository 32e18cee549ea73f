/*
 * Abstract data-binding base for a card layout with title, price and rating text views. A
 * generated subclass passes the inflated views to the constructor, which keeps each one in a
 * public final field, and the subclass implements setTitle.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardDetailBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView ratingText;

	/**
	 * Hands the binding component, root view and observed-field count to ViewDataBinding first,
	 * then assigns each view once.
	 */
	protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleText
			, MaterialCardView cardView
			, TextView priceText
			, TextView ratingText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.cardView = cardView;
		this.priceText = priceText;
		this.ratingText = ratingText;
	}

	public abstract void setTitle(String title);

	protected String subtitle;
}
