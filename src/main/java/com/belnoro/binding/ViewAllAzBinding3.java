/*
 * Abstract data-binding base for an item with an ImageRatioView image, a title and a subtitle. A
 * subclass implements the setters for a ViewAllAzItem and a click listener and keeps each in its
 * protected field for the binding pass.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.ImageRatioView;

public abstract class ViewAllAzBinding3 extends ViewDataBinding {

	@NonNull
	public final ImageRatioView imageView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;

	/**
	 * Views are assigned once after ViewDataBinding has set up the root. Keep the parameter order,
	 * because title and subtitle share a type.
	 */
	protected ViewAllAzBinding3(Object _bindingComponent, View _root, int _localFieldCount
			, ImageRatioView imageView
			, TextView titleText
			, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public abstract void setViewModel(com.belnoro.feature.homeold.viewallaz.ViewAllAzItem viewModel);

	protected com.belnoro.feature.homeold.viewallaz.ViewAllAzItem viewModel;



	public abstract void setClickListener(android.view.View.OnClickListener clickListener);

	protected android.view.View.OnClickListener clickListener;
}
