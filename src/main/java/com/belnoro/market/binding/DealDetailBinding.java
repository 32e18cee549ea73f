/*
 * Binds the deal detail layout: it exposes the coordinator, app bar, collapsing toolbar, toolbar,
 * progress bar and container views, plus seven nested bindings of included layouts (a
 * DealButtonBinding, a DealTicketBinding, a DealMapBinding, three DealCardBinding and a
 * BaseEmailBinding). Three view model variables each sit in a protected field with a public getter
 * and an abstract setter. DealDetailBindingImpl gives those setters their behaviour of storing the
 * value, marking it dirty and scheduling a rebind.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.feature.deal.DealPreferenceViewModel;
import com.belnoro.market.feature.deal.buynow.DealViewModel;
import com.belnoro.market.feature.deal.detail4.DealDetailHeaderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class DealDetailBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBarLayout;

	/**
	 * The implementation registers each nested binding with setContainedBinding and runs it after
	 * its own views, so the whole tree is flushed in one pass.
	 */
	@NonNull
	public final DealButtonBinding dealMapSection;

	@NonNull
	public final FrameLayout fragmentContainer;

	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;

	@NonNull
	public final DealTicketBinding dealDetailInfoSection;

	@NonNull
	public final DealMapBinding dealScreenState;

	@NonNull
	public final DealCardBinding dealMapSectionOne;

	@NonNull
	public final DealCardBinding dealSectionTwo;

	@NonNull
	public final DealCardBinding dealSectionThree;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final FrameLayout buyNowContainer;

	@NonNull
	public final BaseEmailBinding dealBuyNowButton;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final View statusBarBackground;

	@NonNull
	public final Toolbar toolbar;

	/**
	 * Null until setDealMapViewModel runs; the implementation reads isLoading from it to show or
	 * hide buyNowContainer.
	 */
	protected DealViewModel dealMapViewModel;

	public DealViewModel getDealMapViewModel() {
		return dealMapViewModel;
	}

	/**
	 * The implementation takes the app-bar offset listener, toolbar title, toolbar color and menu
	 * tint color from this model.
	 */
	protected DealDetailHeaderViewModel dealDetailViewModel;

	public DealDetailHeaderViewModel getDealDetailViewModel() {
		return dealDetailViewModel;
	}

	/**
	 * Supplies the showError and dealLoaded flags that drive the fragment container, scroll
	 * container and app-bar expansion.
	 */
	protected DealPreferenceViewModel dealViewModel;

	public DealPreferenceViewModel getDealViewModel() {
		return dealViewModel;
	}

	/**
	 * DealDetailBindingImpl fills these arguments from its mapped bindings array by fixed index;
	 * swapping two same-typed arguments, such as the three DealCardBinding ones, would bind the
	 * wrong section without any error.
	 */
	protected DealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBarLayout, DealButtonBinding dealMapSection,
			FrameLayout fragmentContainer, CollapsingToolbarLayout collapsingToolbar,
			DealTicketBinding dealDetailInfoSection, DealMapBinding dealScreenState,
			DealCardBinding dealMapSectionOne, DealCardBinding dealSectionTwo,
			DealCardBinding dealSectionThree, CoordinatorLayout coordinatorLayout,
			FrameLayout buyNowContainer, BaseEmailBinding dealBuyNowButton, ProgressBar progressBar,
			View statusBarBackground, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.dealMapSection = dealMapSection;
		this.fragmentContainer = fragmentContainer;
		this.collapsingToolbar = collapsingToolbar;
		this.dealDetailInfoSection = dealDetailInfoSection;
		this.dealScreenState = dealScreenState;
		this.dealMapSectionOne = dealMapSectionOne;
		this.dealSectionTwo = dealSectionTwo;
		this.dealSectionThree = dealSectionThree;
		this.coordinatorLayout = coordinatorLayout;
		this.buyNowContainer = buyNowContainer;
		this.dealBuyNowButton = dealBuyNowButton;
		this.progressBar = progressBar;
		this.statusBarBackground = statusBarBackground;
		this.toolbar = toolbar;
	}

	public abstract void setDealMapViewModel(DealViewModel dealMapViewModel);

	public abstract void setDealDetailViewModel(DealDetailHeaderViewModel dealDetailViewModel);

	public abstract void setDealViewModel(DealPreferenceViewModel dealViewModel);
}
