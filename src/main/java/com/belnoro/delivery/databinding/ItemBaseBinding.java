/*
 * Holds a row's content, title and icon views plus a click listener for a concrete binding to
 * apply. The constructor only stores the views, and setClickListener is left to the subclass.
 */
package com.belnoro.delivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
	
	@NonNull
	public final View contentView;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final ImageView iconView;
	protected View.OnClickListener clickListener;
	
	protected ItemBaseBinding(Object A_COMP, View root, int localFieldCount
			, View contentView, TextView titleView, ImageView iconView
	) {
		super(A_COMP, root, localFieldCount);
		
		this.contentView = contentView;
		this.titleView = titleView;
		this.iconView = iconView;
	}
	
	public abstract void setClickListener(View.OnClickListener clickListener);
}
