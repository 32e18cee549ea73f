/*
 * Gives typed access to a single TextView, the only view a subclass passes to the constructor; no
 * model or observable state is kept here.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

	@NonNull
	public final TextView text;

	protected SingleTextBinding(Object bindingComponent, View root, int numBindings, TextView text) {
		super(bindingComponent, root, numBindings);
		this.text = text;
	}
}
