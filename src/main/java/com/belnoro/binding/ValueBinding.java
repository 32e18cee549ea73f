/*
 * Abstract data-binding base with no view fields and two variables, a text string and an Integer
 * count, each set through an abstract setter.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {


	protected ValueBinding(Object _bindingComponent, View _root, int _localFieldCount
			) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setText(String text);

	protected String text;


	public abstract void setCount(Integer count);

	protected Integer count;
}
