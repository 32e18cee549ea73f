/*
 * Exposes a RecyclerView and the nested BaseEmailBinding of an included layout, both supplied by a
 * subclass constructor and final afterwards, so callers reach the list and the included layout's
 * views through one object.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

	@NonNull
	public final BaseEmailBinding includedState;
	@NonNull
	public final RecyclerView recyclerView;

	protected ListHeaderBinding(Object bindingComponent, View root, int numBindings, BaseEmailBinding includedState,
	                            RecyclerView recyclerView) {
		super(bindingComponent, root, numBindings);
		this.includedState = includedState;
		this.recyclerView = recyclerView;
	}
}
