package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds MapViewModel observables onto the map pager screen. Each binding pass is also forwarded to
 * the included loading layout in mapDelegate.
 */
public class MapFragmentBindingImpl extends MapPagerBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		// The loading layout is included under the root (slot 0) and lands in slot 5 of the 7-slot
		// bindings array.
		sIncludes.setIncludes(0
				, new String[]{"partial_map_loading"}
				, new int[]{5}
				, new int[]{R.layout.partial_map_loading});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.mapFragmentContainer, 6);
	}

	private ViewPager.OnPageChangeListener pagerandroidxDatabindingViewpagerwidgetViewPagerOnPageChangeListener;
	// dirty flags: 0x1 showDetails, 0x2 mapDelegate, 0x4 enabled, 0x8 showMap, 0x10 viewModel, 0x20 rebind all
	private long mDirtyFlags = -1L;
	@NonNull
	private final FrameLayout rootFrame;
	@NonNull
	private final MaterialButton loadButton;
	@NonNull
	private final MaterialCardView cardView;
	@NonNull
	private final Button retryButton;

	public MapFragmentBindingImpl(
			DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private MapFragmentBindingImpl(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		// Four observed fields: 0 showDetails, 1 mapDelegate, 2 enabled, 3 showMap. These match
		// the switch in onFieldChange.
		super(bindingComponent, root, 4
				, (FrameLayout) bindings[6]
				, (com.belnoro.map.delegate.databinding.PartialMapLoadingBinding) bindings[5]
				, (ViewPager) bindings[1]
		);
		// Ties the include to this binding so that the include's changes are reported here.
		setContainedBinding(this.mapDelegate);
		this.rootFrame = (FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		this.loadButton = (MaterialButton) bindings[2];
		this.loadButton.setTag(null);
		this.cardView = (MaterialCardView) bindings[3];
		this.cardView.setTag(null);
		this.retryButton = (Button) bindings[4];
		this.retryButton.setTag(null);
		this.pager.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The include can still have work pending after this binding's own flags are clear.
		if (mapDelegate.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 32L;
		}
		// Invalidates the include as well, so one rebind refreshes both layouts.
		mapDelegate.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeShowDetails(
						(ObservableBoolean) object, fieldId);
			case 1:
				return onChangeDelegate(
						(com.belnoro.map.delegate.databinding.PartialMapLoadingBinding) object
						, fieldId);
			case 2:
				return onChangeEnabled(
						(ObservableField<Boolean>) object, fieldId);
			case 3:
				return onChangeShowMap(
						(ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeDelegate(
			com.belnoro.map.delegate.databinding.PartialMapLoadingBinding Delegate
			, int fieldId) {
		// Only fieldId 0, a change of the whole object, sets the flag. Any other property id
		// returns false and causes no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeShowMap(ObservableBoolean ShowMap, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeShowDetails(ObservableBoolean ShowDetails, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeEnabled(ObservableField<Boolean> Enabled
			, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(com.belnoro.feature.map.MapViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 16L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean enabled = null;
		androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
		com.belnoro.feature.map.MapViewModel viewModel = this.viewModel;
		android.view.View.OnClickListener viewModelOnLoadClick = null;
		androidx.viewpager.widget.ViewPager.OnPageChangeListener viewModelOnPageChangeListener = null;
		androidx.databinding.ObservableBoolean viewModelShowDetails = null;
		androidx.databinding.ObservableBoolean viewModelShowMap = null;
		android.view.View.OnClickListener viewModelOnRetry = null;
		boolean viewModelShowDetailsGet = false;
		boolean viewModelShowMapGet = false;

		// 0x3d covers every bit except 0x2. A mapDelegate change needs only the executeBindingsOn
		// call at the end.
		if ((dirtyFlags & 0x3dL) != 0) {

			// Each mask below is 0x30 (rebind all or viewModel) plus the bit of one observable.
			// For example, 0x31 adds showDetails (0x1).
			if ((dirtyFlags & 0x31L) != 0) {
					viewModelShowDetails = ((viewModel != null) ? viewModel.getMapReady() : null);
					// Moves the observer to the current observable. With a null viewModel the slot
					// is registered with null.
					updateRegistration(0, viewModelShowDetails);


					if (viewModelShowDetails != null) {
						// read viewModel.showDetails.get()
						viewModelShowDetailsGet = viewModelShowDetails.get();
					}
			}
			if ((dirtyFlags & 0x30L) != 0) {

					// read viewModel.onLoadClick
					viewModelOnLoadClick = ((viewModel != null) ? viewModel.getSearchHereClickListener() : null);
					// read viewModel.onPageChangeListener
					viewModelOnPageChangeListener = ((viewModel != null) ? viewModel.getPageChangeListener() : null);
					// read viewModel.onRetry
					viewModelOnRetry = ((viewModel != null) ? viewModel.getRetryClickListener() : null);
			}
			if ((dirtyFlags & 0x34L) != 0) {

					viewModelEnabled = ((viewModel != null) ? viewModel.getLocationPrompt() : null);
					updateRegistration(2, viewModelEnabled);


					if (viewModelEnabled != null) {
						// read viewModel.enabled.get()
						enabled = viewModelEnabled.get();
					}
			}
			if ((dirtyFlags & 0x38L) != 0) {

					viewModelShowMap = ((viewModel != null) ? viewModel.getShowEmptyState() : null);
					updateRegistration(3, viewModelShowMap);


					if (viewModelShowMap != null) {
						// read viewModel.showMap.get()
						viewModelShowMapGet = viewModelShowMap.get();
					}
			}
		}
		if ((dirtyFlags & 0x30L) != 0) {

			this.loadButton.setOnClickListener(viewModelOnLoadClick);
			this.retryButton.setOnClickListener(viewModelOnRetry);
			// The previously stored listener is passed along with the new one. The field is
			// updated only further down.
			com.belnoro.coreui.binding.ViewPagerBindings.replaceOnPageChangeListener(this.pager, this.pagerandroidxDatabindingViewpagerwidgetViewPagerOnPageChangeListener, viewModelOnPageChangeListener);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.loadButton
					, enabled);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.cardView
					, viewModelShowDetailsGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.retryButton
					, viewModelShowMapGet);
		}
		if ((dirtyFlags & 0x30L) != 0) {

			// Must stay after replaceOnPageChangeListener, so that the next call receives the
			// listener set in this pass as the old one.
			this.pagerandroidxDatabindingViewpagerwidgetViewPagerOnPageChangeListener = viewModelOnPageChangeListener;
		}
		// Runs last so the include binds in the same pass, even when none of this binding's flags
		// are set.
		executeBindingsOn(this.mapDelegate);
	}
}
