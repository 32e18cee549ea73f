/*
 * Binds a card layout: a MaterialCardView, a divider and two text views are fixed at construction.
 * One DealViewModelBase variable is kept in a protected field that the subclass's
 * setDealCardViewModel fills and getDealCardViewModel reads back.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.deal.base.DealViewModelBase;
import com.google.android.material.card.MaterialCardView;

public abstract class DealCardBinding extends ViewDataBinding {
	@NonNull
	public final MaterialCardView cardView;

	@NonNull
	public final View cardDivider;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	protected DealViewModelBase dealCardViewModel;

	public DealViewModelBase getDealCardViewModel() {
		return dealCardViewModel;
	}

	/**
	 * Passes the slot count through to ViewDataBinding unchanged and stores the four views as
	 * given.
	 */
	protected DealCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialCardView cardView, View cardDivider, TextView titleText, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.cardDivider = cardDivider;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public abstract void setDealCardViewModel(DealViewModelBase dealCardViewModel);
}
