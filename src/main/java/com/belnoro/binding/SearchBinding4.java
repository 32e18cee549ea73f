/*
 * Abstract data-binding base with a single title text view. A subclass implements setViewModel and
 * stores the SearchNearViewModel in the protected field for binding.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding4 extends ViewDataBinding {

	@NonNull
	public final TextView titleText;

	protected SearchBinding4(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
	}

	public abstract void setViewModel(com.belnoro.feature.search.di.SearchNearViewModel viewModel);

	protected com.belnoro.feature.search.di.SearchNearViewModel viewModel;
}
