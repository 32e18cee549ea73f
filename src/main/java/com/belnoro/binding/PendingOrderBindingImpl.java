/*
 * Holds the views of the pending-order screen, found once by index, and binds nothing from its
 * view model. The only tracked state is the included map-loading binding: a change there sets bit
 * 0x1, and invalidateAll sets 0x4. executeBindings clears the flags and runs the included binding.
 * Invalidation and the lifecycle owner are passed down to that binding, so both stay in step.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belnoro.R;
import com.belnoro.coreui.binding2.PlaceholderBinding;
import com.belnoro.coreui.common.customview.CountdownTextView;
import com.belnoro.feature.pendingorder.PendingOrderViewModel;
import com.belnoro.feature.pendingorder.TouchConsumingFrameLayout;
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public class PendingOrderBindingImpl extends PendingOrderBinding {

	/**
	 * 29 slots: 0 is the root, 1 the touch-consuming frame, 2 a placeholder view, 3 the included
	 * map-loading layout, and 4 to 28 views found by id.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
	private static final SparseIntArray sViewsWithIds;

	static {
		// The include sits inside slot 1, not the root, and its binding lands in slot 3.
		sIncludes.setIncludes(1, new String[]{"partial_map_loading"}, new int[]{3}, new int[]{R.layout.partial_map_loading});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.partialScreen, 2);
		sViewsWithIds.put(R.id.appBar, 4);
		sViewsWithIds.put(R.id.toolbar, 5);
		sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
		sViewsWithIds.put(R.id.map_container, 7);
		sViewsWithIds.put(R.id.map_fragment, 8);
		sViewsWithIds.put(R.id.map_grant_location_btn, 9);
		sViewsWithIds.put(R.id.icon, 10);
		sViewsWithIds.put(R.id.icon_animation, 11);
		sViewsWithIds.put(R.id.timerCard, 12);
		sViewsWithIds.put(R.id.timerText, 13);
		sViewsWithIds.put(R.id.deliveryTime, 14);
		sViewsWithIds.put(R.id.deliveryTimeLabel, 15);
		sViewsWithIds.put(R.id.deliveryTimeTime, 16);
		sViewsWithIds.put(R.id.driverNameBlock, 17);
		sViewsWithIds.put(R.id.driverIcon, 18);
		sViewsWithIds.put(R.id.driverIconImage, 19);
		sViewsWithIds.put(R.id.driverName, 20);
		sViewsWithIds.put(R.id.driverLicencePlateLabel, 21);
		sViewsWithIds.put(R.id.driverLicencePlate, 22);
		sViewsWithIds.put(R.id.driveCallBtn, 23);
		sViewsWithIds.put(R.id.steps, 24);
		sViewsWithIds.put(R.id.stepList, 25);
		sViewsWithIds.put(R.id.buttons, 26);
		sViewsWithIds.put(R.id.cancelButton, 27);
		sViewsWithIds.put(R.id.orderButton, 28);
	}

	// bit flags of the bindings that still have to be evaluated
	private long mDirtyFlags = -1L;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final TouchConsumingFrameLayout touchConsumingLayout;

	public PendingOrderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
	}

	private PendingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the number of observable slots; only slot 0, the map-loading binding, is handled in
		// onFieldChange. Slot 2 is wrapped with PlaceholderBinding.bind only when that view
		// exists; otherwise null is passed.
		super(bindingComponent, root, 1
				, (AppBarLayout) bindings[4]
				, (LinearLayout) bindings[26]
				, (Button) bindings[27]
				, (MaterialCardView) bindings[14]
				, (TextView) bindings[15]
				, (TextView) bindings[16]
				, (Button) bindings[23]
				, (MaterialCardView) bindings[18]
				, (ImageView) bindings[19]
				, (TextView) bindings[22]
				, (TextView) bindings[21]
				, (TextView) bindings[20]
				, (MaterialCardView) bindings[17]
				, (ImageView) bindings[10]
				, (LottieAnimationView) bindings[11]
				, (LinearLayout) bindings[7]
				, (FrameLayout) bindings[8]
				, (Button) bindings[9]
				, (PartialMapLoadingBinding) bindings[3]
				, (Button) bindings[28]
				, bindings[2] != null ? PlaceholderBinding.bind((View) bindings[2]) : null
				, (RecyclerView) bindings[25]
				, (MaterialCardView) bindings[24]
				, (SwipeRefreshLayout) bindings[6]
				, (MaterialCardView) bindings[12]
				, (CountdownTextView) bindings[13]
				, (Toolbar) bindings[5]
				);
		// Makes mapLoading a child binding, so it rebinds and follows the lifecycle together with
		// this one.
		setContainedBinding(this.mapLoading);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.touchConsumingLayout = (TouchConsumingFrameLayout) bindings[1];
		// Clearing the tag removes the marker that mapBindings used to find this view.
		this.touchConsumingLayout.setTag(null);
		setRootTag(root);
		// Starts dirty, so the first frame runs a binding pass.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Pending work is either this binding's own flags, checked under the lock, or the included
		// binding's.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mapLoading.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// executeBindings never tests individual bits, so any nonzero value here just means
			// another pass is needed.
			mDirtyFlags = 4;
		}
		mapLoading.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(
			int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangePartialMapLoading((PartialMapLoadingBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangePartialMapLoading(PartialMapLoadingBinding mapLoading, int fieldId) {
		// A fieldId of 0 means the whole included binding changed; other ids are reported as not
		// handled.
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner down, so the included layout observes data with this screen's
		// lifecycle.
		mapLoading.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(PendingOrderViewModel viewModel) {
		// Only stored: executeBindings reads nothing from it, and no dirty bit or rebind follows.
		this.mViewModel = viewModel;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The flags are cleared without being read, because no view here depends on them. The
			// pass only runs the included binding.
			mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(mapLoading);
	}
}
