/*
 * Abstract data binding for a screen with an app bar and toolbar, a search input, an
 * IndexFastScrollRecyclerView list and an included BaseEmailBinding, bound to a
 * ViewAllAZViewModel. The constructor stores these as final fields, while subclasses implement
 * setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.homeold.viewallaz.ViewAllAZViewModel;
import com.google.android.material.appbar.AppBarLayout;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class ViewAllAzBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar2;

	@NonNull
	public final AppCompatEditText searchInput;

	@NonNull
	public final IndexFastScrollRecyclerView letterList;

	/**
	 * Nested binding for an included layout, not a plain view.
	 */
	@NonNull
	public final BaseEmailBinding toolbarState;

	@NonNull
	public final Toolbar toolbar2;

	/**
	 * Starts null, as no constructor here assigns it.
	 */
	protected ViewAllAZViewModel viewModel;

	protected ViewAllAzBinding(Object bindingComponent, View root, int localFieldCount,
				 AppBarLayout appBar2, AppCompatEditText searchInput,
				 IndexFastScrollRecyclerView letterList,
				 BaseEmailBinding toolbarState, Toolbar toolbar2) {
		super(bindingComponent, root, localFieldCount);
		this.appBar2 = appBar2;
		this.searchInput = searchInput;
		this.letterList = letterList;
		this.toolbarState = toolbarState;
		this.toolbar2 = toolbar2;
	}

	public abstract void setViewModel(ViewAllAZViewModel viewModel);

}
