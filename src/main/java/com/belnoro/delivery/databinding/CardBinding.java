/*
 * Binds one AddressSuggestion and a click listener onto a card layout. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and refreshes only the views whose bits are set. Bit 1 is the suggestion,
 * bit 2 the listener and bit 4 a full invalidation.
 */
package com.belnoro.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.delivery.BR;
import com.belnoro.delivery.DeliveryViewIds;
import com.belnoro.delivery.suggestion.presentation.AddressSuggestion;

public class CardBinding extends CardBaseBinding {
	
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray sViewsWithIds;
	
	static {
		includes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the divider is looked up by id, and it lands at index 5 of the six-entry array that
		// mapBindings returns.
		sViewsWithIds.put(DeliveryViewIds.divider, 5);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true before the first pass.
	 */
	private long mDirtyFlags = -1L;
	
	public CardBinding(DataBindingComponent A_COMP, @NonNull View root) {
		this(A_COMP, root, mapBindings(A_COMP, root, 6, includes, sViewsWithIds));
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This replaces the bits rather than adding to them. Bit 4 alone passes both masks in
			// executeBindings, so every view is refreshed.
			mDirtyFlags = 4;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		return false;
	}
	
	@Override
	public void setSuggestion(AddressSuggestion Suggestion) {
		this.suggestion = Suggestion;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.suggestion);
		super.requestRebind();
	}
	
	@Override
	public void setClickListener(View.OnClickListener ClickListener) {
		this.clickListener = ClickListener;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String titleViewValue = null;
		String badgeViewValue = null;
		Float suggestionGetDistance = null;
		boolean distanceVisible = false;
		AddressSuggestion suggestion = this.suggestion;
		View.OnClickListener clickListener = this.clickListener;
		
		// 0x5 covers the suggestion bit and the full-invalidation bit. After only setSuggestion
		// the flags are 1: 1 & 0x5 = 1 refreshes the texts, while 1 & 0x6 = 0 leaves the listener
		// alone.
		if ((dirtyFlags & 0x5) != 0) {
			// With a null suggestion the locals keep their defaults, so the views receive null
			// texts and distanceVisible false. The subtitle and the icon share that one flag.
			if (suggestion != null) {
				titleViewValue = suggestion.getName();
				badgeViewValue = suggestion.getAddress();
				suggestionGetDistance = suggestion.getDistance();
				distanceVisible = suggestion.getShowDistance();
			}
			TextViewBindings.setTextOrGone(this.titleView, titleViewValue);
			TextViewBindings.setDistance(this.subtitleView, suggestionGetDistance);
			ViewBindings2.setVisibleOrGone(this.subtitleView, distanceVisible);
			ViewBindings2.setVisibleOrGone(this.iconView, distanceVisible);
			TextViewBindings.setTextOrGone(this.badgeView, badgeViewValue);
		}
		if ((dirtyFlags & 0x6) != 0) {
			{
				this.rootLayout.setOnClickListener(clickListener);
			}
		}
	}
	
	private CardBinding(DataBindingComponent A_COMP, View root, Object[] bindings) {
		super(A_COMP, root, 0
				, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (View) bindings[5], (TextView) bindings[1]
		);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.iconView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.badgeView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
