/*
 * Binding with no view fields of its own that only holds the FeedbackItem given to setViewModel,
 * for subclasses to bind to the root view's contents.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurant.feedback.FeedbackItem;

public abstract class RestaurantDetailBinding3 extends ViewDataBinding {

	protected FeedbackItem viewModel;

	protected RestaurantDetailBinding3(Object bindingComponent, View root, int numBindings) {
		super(bindingComponent, root, numBindings);
	}

	public abstract void setViewModel(FeedbackItem feedbackItem);
}
