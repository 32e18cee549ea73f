/*
 * Abstract data-binding base for a filter list row with a label and a top guideline. Subclasses
 * implement setters for a filter string, a FilterListItem and a click listener, and each is backed
 * by a protected field.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.searchresult.filters.list.FilterListItem;

public abstract class FilterListItemBinding2 extends ViewDataBinding {

	@NonNull
	public final Guideline topGuideline;
	@NonNull
	public final TextView labelText;

	/**
	 * Stores the two views after the ViewDataBinding constructor has set up the root.
	 */
	protected FilterListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
			, Guideline topGuideline
			, TextView labelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.topGuideline = topGuideline;
		this.labelText = labelText;
	}

	public abstract void setFilterText(String aboutText);

	protected String filterText;
	public abstract void setItem(FilterListItem item);

	protected FilterListItem item;



	public abstract void setClickListener(android.view.View.OnClickListener clickListener);

	protected android.view.View.OnClickListener clickListener;
}
