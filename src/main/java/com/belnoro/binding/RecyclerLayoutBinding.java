/*
 * Exposes a list screen's views: a RecyclerView, a FrameLayout, a RelativeLayout and the binding
 * of an included BaseEmailBinding layout, all assigned once in the constructor. No model is held
 * here, so the class only gives typed access to views that a subclass finds.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final BaseEmailBinding includedState;
	@NonNull
	public final FrameLayout frameContainer;
	@NonNull
	public final RelativeLayout relativeContainer;

	protected RecyclerLayoutBinding(Object bindingComponent, View root, int numBindings, RecyclerView recyclerView,
	                                BaseEmailBinding includedState, FrameLayout frameContainer, RelativeLayout relativeContainer) {
		// numBindings is the number of observable registration slots the base class reserves for
		// the subclass.
		super(bindingComponent, root, numBindings);
		this.recyclerView = recyclerView;
		this.includedState = includedState;
		this.frameContainer = frameContainer;
		this.relativeContainer = relativeContainer;
	}
}
