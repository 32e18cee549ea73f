/*
 * Declares an app bar, a toolbar and a FrameLayout for a restaurant list screen, together with a
 * RestaurantListViewModel slot. Subclasses assign the views through the constructor and implement
 * setViewModel to store and bind the model.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.homeold.viewallrestaurants.RestaurantListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ViewAllRestaurantsBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final FrameLayout frameContainer;
	@NonNull
	public final Toolbar toolbar;
	/**
	 * Defaults to null until setViewModel is called with a model.
	 */
	protected RestaurantListViewModel viewModel;

	protected ViewAllRestaurantsBinding(Object bindingComponent, View root, int numBindings, AppBarLayout appBar, FrameLayout frameContainer,
	                                    Toolbar toolbar) {
		super(bindingComponent, root, numBindings);
		this.appBar = appBar;
		this.frameContainer = frameContainer;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(RestaurantListViewModel viewModel);
}
