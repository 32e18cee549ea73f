/*
 * Binds a layout whose root ConstraintLayout holds a FrameLayout with id fragment_container,
 * exposing that frame through FrameBinding. It registers no observables and binds no data, so its
 * dirty-flag methods only track whether the initial binding pass has run.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;

public class FragmentContainerBinding extends FrameBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final ConstraintLayout container;
	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 until the first
	 * pass clears it.
	 */
	private long dirtyFlags = -1L;

	public FragmentContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects two views: the id map in the static block puts fragment_container
		// in slot 1, and slot 0 holds the root container that the private constructor reads.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
		this.container = (ConstraintLayout) bindings[0];
		// Clears the view's tag after mapping so the binding marker does not stay on it.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There is nothing to write to the views, so a pass only clears the flags, and
			// hasPendingBindings returns false afterwards.
			this.dirtyFlags = 0L;
		}
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fragment_container, 1);
	}
}
