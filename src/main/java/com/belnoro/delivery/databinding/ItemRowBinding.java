/*
 * Binds only a click listener onto a row layout. setClickListener records the listener with dirty
 * bit 1 and requests a rebind. executeBindings sets it on the root layout when bit 1 or the
 * full-invalidation bit 2 is set. The title and icon views are looked up but never written here.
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

import com.belnoro.delivery.BR;
import com.belnoro.delivery.DeliveryViewIds;

public class ItemRowBinding extends ItemBaseBinding {
	
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray sViewsWithIds;
	
	static {
		includes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(DeliveryViewIds.icon, 1);
		sViewsWithIds.put(DeliveryViewIds.title, 2);
		// These ids fill indexes 1 to 3 of the four-entry array from mapBindings, and index 0 is
		// the root layout. The constructor passes index 3, the divider, as contentView.
		sViewsWithIds.put(DeliveryViewIds.divider, 3);
	}
	
	@NonNull
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1L;
	
	public ItemRowBinding(DataBindingComponent A_COMP, @NonNull View root) {
		this(A_COMP, root, mapBindings(A_COMP, root, 4, includes, sViewsWithIds));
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
			// Bit 2 alone passes the 0x3 mask, so a full invalidation reapplies the listener,
			// including a null one.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		return false;
	}
	
	@Override
	public void setClickListener(View.OnClickListener ClickListener) {
		this.clickListener = ClickListener;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are read and cleared together under the lock. A setter called during the pass
		// therefore marks a bit for the next pass instead of losing it.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener clickListener = this.clickListener;
		
		if ((dirtyFlags & 0x3) != 0) {
			{
				this.rootLayout.setOnClickListener(clickListener);
			}
		}
	}
	
	private ItemRowBinding(DataBindingComponent A_COMP, View root, Object[] bindings) {
		super(A_COMP, root, 0
				, (View) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
