/*
 * Abstract data-binding base for a feedback screen layout. It holds title, subtitle, price and
 * rating texts, a recycler list, content, footer and empty frames with their empty text, and the
 * nested BaseEmailBinding of an included layout. A subclass supplies all twelve references to the
 * constructor and implements setViewModel to store a FeedbackViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RestaurantBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final FrameLayout contentFrame;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final View dividerView;
	@NonNull
	public final RecyclerView itemList;
	/**
	 * Holds the binding object of a nested layout rather than a single view, so that layout's
	 * views are reached through this object.
	 */
	@NonNull
	public final com.belnoro.coreui.binding2.BaseEmailBinding stateView;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView ratingText;
	@NonNull
	public final FrameLayout footerFrame;
	@NonNull
	public final View separatorView;
	@NonNull
	public final FrameLayout emptyFrame;
	@NonNull
	public final TextView emptyText;

	/**
	 * Several parameters share a type (TextView, FrameLayout, View). Callers must keep this
	 * positional order, or views are swapped with no compile error.
	 */
	protected RestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleText
			, FrameLayout contentFrame
			, TextView subtitleText
			, View dividerView
			, RecyclerView itemList
			, com.belnoro.coreui.binding2.BaseEmailBinding stateView
			, TextView priceText
			, TextView ratingText
			, FrameLayout footerFrame
			, View separatorView
			, FrameLayout emptyFrame
			, TextView emptyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.contentFrame = contentFrame;
		this.subtitleText = subtitleText;
		this.dividerView = dividerView;
		this.itemList = itemList;
		this.stateView = stateView;
		this.priceText = priceText;
		this.ratingText = ratingText;
		this.footerFrame = footerFrame;
		this.separatorView = separatorView;
		this.emptyFrame = emptyFrame;
		this.emptyText = emptyText;
	}

	public abstract void setViewModel(com.belnoro.feature.restaurant.feedback.FeedbackViewModel viewModel);

	protected com.belnoro.feature.restaurant.feedback.FeedbackViewModel viewModel;
}
