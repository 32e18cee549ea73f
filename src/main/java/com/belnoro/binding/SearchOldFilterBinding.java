/*
 * View-less base binding that stores the SuggestionGroupItem passed to setViewModel; subclasses
 * implement that setter and decide how the group's data reaches the layout.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.searchold.suggestion.SuggestionGroupItem;

public abstract class SearchOldFilterBinding extends ViewDataBinding {

	protected SuggestionGroupItem viewModel;

	protected SearchOldFilterBinding(Object bindingComponent, View root, int numBindings) {
		super(bindingComponent, root, numBindings);
	}

	public abstract void setViewModel(SuggestionGroupItem suggestionGroupItem);
}
