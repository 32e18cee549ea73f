/*
 * Abstract data-binding base that exposes a title text and a divider view. It declares no
 * variables, so there are no setters to implement.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextWithDividerBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final View dividerView;

	protected TextWithDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleText
			, View dividerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.dividerView = dividerView;
	}
}
