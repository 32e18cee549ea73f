/*
 * Holds typed references to a toolbar layout's app bar, toolbar, divider and three linear
 * containers, plus a slot for a service bar view model. Subclasses pass in the view instances
 * through the constructor and implement how the model is bound.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.servicebar.ServiceBarViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FeatureToolbarBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final LinearLayout leftContainer;
	@NonNull
	public final View divider;
	@NonNull
	public final LinearLayout rightContainer;
	@NonNull
	public final LinearLayout bottomContainer;
	@NonNull
	public final Toolbar toolbar;
	/**
	 * Model passed to setViewModel; it defaults to null until then, and the subclass decides how
	 * its values reach the containers.
	 */
	protected ServiceBarViewModel viewModel;

	protected FeatureToolbarBinding(Object bindingComponent, View root, int numBindings, AppBarLayout appBar,
	                                LinearLayout leftContainer, View divider, LinearLayout rightContainer, LinearLayout bottomContainer,
	                                Toolbar toolbar) {
		super(bindingComponent, root, numBindings);
		this.appBar = appBar;
		this.leftContainer = leftContainer;
		this.divider = divider;
		this.rightContainer = rightContainer;
		this.bottomContainer = bottomContainer;
		this.toolbar = toolbar;
	}

	/**
	 * Implementations receive the model that drives the toolbar and its left, right and bottom
	 * containers.
	 */
	public abstract void setViewModel(ServiceBarViewModel serviceBarViewModel);
}
