/*
 * Holds the views of an activated-deal layout for data binding: final references to a
 * vector-drawable text view, a ticket view, a pager, a scroll container, three text views and the
 * nested ToolbarBinding of an included toolbar. One ActivatedDealViewModel variable sits in a
 * protected field that a subclass's setActivatedDealViewModel fills and getActivatedDealViewModel
 * returns.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.coreui.binding2.ToolbarBinding;
import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.belnoro.market.feature.activateddeal.ActivatedDealViewModel;
import com.vipulasri.ticketview.TicketView;

public abstract class ActivatedDealBinding extends ViewDataBinding {
	@NonNull
	public final VectorDrawableTextView vectorDrawableText;

	@NonNull
	public final TicketView ticketView;

	@NonNull
	public final ViewPager dealPager;

	@NonNull
	public final NestedScrollView scrollContainer;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final ToolbarBinding includedToolbar;

	/**
	 * Stays null until the setter runs, so the getter can return null before the first bind.
	 */
	protected ActivatedDealViewModel activatedDealViewModel;

	public ActivatedDealViewModel getActivatedDealViewModel() {
		return activatedDealViewModel;
	}

	/**
	 * Hands the binding component, root view and observable slot count to ViewDataBinding, then
	 * stores each view as passed; the NonNull annotations are not enforced here, so callers must
	 * supply real views.
	 */
	protected ActivatedDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
			VectorDrawableTextView vectorDrawableText, TicketView ticketView, ViewPager dealPager,
			NestedScrollView scrollContainer, TextView titleText, TextView subtitleText,
			TextView priceText, ToolbarBinding includedToolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.vectorDrawableText = vectorDrawableText;
		this.ticketView = ticketView;
		this.dealPager = dealPager;
		this.scrollContainer = scrollContainer;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.includedToolbar = includedToolbar;
	}

	public abstract void setActivatedDealViewModel(ActivatedDealViewModel activatedDealViewModel);
}
