/*
 * Abstract data-binding base for a cart row layout. The constructor receives ten inflated views
 * and keeps them in public final fields. A generated subclass implements the two setters, storing
 * the CartItem and the click listener in the protected fields for its binding pass. getViewModel
 * reads back whatever was last stored in the view-model field.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CartReviewBinding6 extends ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final ImageView photoView;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final Guideline topGuideline;
	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final View dividerView;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView ratingText;
	@NonNull
	public final Guideline bottomGuideline;
	@NonNull
	public final TextView countText;

	/**
	 * Calls the ViewDataBinding constructor first, as Java requires, and then assigns each view
	 * once. The guidelines and the divider are exposed alongside the text views.
	 */
	protected CartReviewBinding6(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleText
			, ImageView photoView
			, TextView subtitleText
			, Guideline topGuideline
			, MaterialCardView cardView
			, View dividerView
			, TextView priceText
			, TextView ratingText
			, Guideline bottomGuideline
			, TextView countText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.photoView = photoView;
		this.subtitleText = subtitleText;
		this.topGuideline = topGuideline;
		this.cardView = cardView;
		this.dividerView = dividerView;
		this.priceText = priceText;
		this.ratingText = ratingText;
		this.bottomGuideline = bottomGuideline;
		this.countText = countText;
	}

	public abstract void setViewModel(com.belnoro.feature.cartreview.CartRow.CartItem viewModel);

	/**
	 * Returns the stored CartItem, or null if nothing has been stored yet.
	 */
	public com.belnoro.feature.cartreview.CartRow.CartItem getViewModel() {
		return viewModel;
	}

	protected com.belnoro.feature.cartreview.CartRow.CartItem viewModel;



	public abstract void setClickListener(android.view.View.OnClickListener clickListener);

	protected android.view.View.OnClickListener clickListener;
}
