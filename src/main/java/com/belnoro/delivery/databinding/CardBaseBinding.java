/*
 * Declares the views of an address-suggestion card and the two values bound to it, the suggestion
 * and a click listener. The constructor only stores the view references it is given; subclasses
 * store the values in the setters and apply them to the views.
 */
package com.belnoro.delivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.delivery.suggestion.presentation.AddressSuggestion;

public abstract class CardBaseBinding extends ViewDataBinding {
	
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final View divider;
	@NonNull
	public final TextView badgeView;
	protected View.OnClickListener clickListener;
	protected AddressSuggestion suggestion;
	
	/**
	 * localFieldCount is passed to ViewDataBinding as the number of observables a subclass may
	 * register.
	 */
	protected CardBaseBinding(Object A_COMP, View root, int localFieldCount
			, TextView titleView, TextView subtitleView, ImageView iconView, View divider, TextView badgeView
	) {
		super(A_COMP, root, localFieldCount);
		
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.iconView = iconView;
		this.divider = divider;
		this.badgeView = badgeView;
	}
	
	public abstract void setClickListener(View.OnClickListener clickListener);
	
	public abstract void setSuggestion(AddressSuggestion suggestion);
}
