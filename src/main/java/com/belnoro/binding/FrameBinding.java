/*
 * Base binding that exposes one FrameLayout, handed in by a subclass such as
 * FragmentContainerBinding, which reads it from its mapped views.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout frameContainer;

	protected FrameBinding(Object bindingComponent, View root, int numBindings, FrameLayout frameContainer) {
		super(bindingComponent, root, numBindings);
		this.frameContainer = frameContainer;
	}
}
