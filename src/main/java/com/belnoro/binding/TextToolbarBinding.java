/*
 * Abstract data-binding base for a screen with a toolbar and a title text. A subclass implements
 * setViewModel and keeps the StaticHtmlTextViewModel in the protected field for binding.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class TextToolbarBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * Both views are stored once after the superclass constructor runs.
	 */
	protected TextToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleText
			, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(com.belnoro.feature.statics.text.StaticHtmlTextViewModel viewModel);

	protected com.belnoro.feature.statics.text.StaticHtmlTextViewModel viewModel;
}
