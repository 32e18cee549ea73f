/*
 * Binds a screen with two toggle buttons, a bubble area and an included reservations layout to a
 * MyActivitiesViewModel. Views are looked up once by index in the constructor. The view model's
 * observable booleans are registered so that a change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then consumes those bits, updates only the affected views, and finally
 * runs the included binding's own pending work.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.myactivities.MyActivitiesViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class MyActivitiesBindingImpl extends MyActivitiesBinding4 {

	/**
	 * Seven slots: index 0 is the root, 1 to 3 are tagged views, 4 is the included layout, and 5
	 * and 6 are views found by id.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
	private static final SparseIntArray sViewsWithIds;
	static {
        // The include sits inside the root (slot 0), and its binding lands in slot 4 of the mapped
        // array.
        sIncludes.setIncludes(0, new String[]{"layout_my_reservations"}, new int[]{4}, new int[]{R.layout.layout_my_reservations});
		sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bindings get the slots after the include, so mapBindings
        // fills them into the same array.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab, 6);
	}
    // views
	@NonNull
    private final CoordinatorLayout rootLayout;
	@NonNull
    private final MaterialButton upcomingButton;
	@NonNull
    private final MaterialButton pastButton;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public MyActivitiesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
	private MyActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the base class is the number of observable slots, 0 to 3, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            , (FlexboxLayout) bindings[1]
				, (MyActivitiesBinding) bindings[4]
				, (TabLayout) bindings[6]
				, (Toolbar) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so they are not
        // left on the views.
        this.bubbleLayout.setTag(null);
        // Makes the included binding a child of this one, so it follows this binding's lifecycle
        // owner and rebinding.
        setContainedBinding(this.content);
		this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
		this.upcomingButton = (MaterialButton) bindings[2];
        this.upcomingButton.setTag(null);
		this.pastButton = (MaterialButton) bindings[3];
        this.pastButton.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and the included binding is asked outside it; work in
        // either one counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
    public void invalidateAll() {
	    synchronized(this) {
	        // 0x20 is part of every mask tested in executeBindings, so after this call every group
	        // is re-read; for example, 0x20 & 0x31 is nonzero.
	        mDirtyFlags = 32;
	    }
	    content.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
			int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration. Each handler sets its own bit:
		// slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4 and slot 3 sets 0x8.
		switch (localFieldId) {
	            case 0 :
	                return onChangeUpcomingSelected((androidx.databinding.ObservableBoolean) object, fieldId);
	            case 1 :
	                return onChangeEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
	            case 2 :
	                return onChangeReservationsLayout((MyActivitiesBinding) object, fieldId);
	            case 3 :
	                return onChangePastSelected((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeUpcomingSelected(androidx.databinding.ObservableBoolean observableField, int fieldId) {
		// A fieldId of 0 means the whole observable changed; any other property id is reported as
		// not handled.
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		return true;
	}

	private boolean onChangeEmptyVisible(androidx.databinding.ObservableBoolean observableField, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		return true;
	}

	private boolean onChangeReservationsLayout(MyActivitiesBinding content, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		return true;
	}

	private boolean onChangePastSelected(androidx.databinding.ObservableBoolean observableField, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		return true;
	}

    @Override
    public void setViewModel(MyActivitiesViewModel viewModel) {
        this.mViewModel = viewModel;
        // 0x10 is part of every mask in executeBindings, so a new view model re-reads all
        // observables and listeners.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its view model property changed.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking a snapshot and clearing it under the lock means bits set by changes during
			// this pass survive for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean upcomingSelectedGet = false;
		com.belnoro.feature.myactivities.MyActivitiesViewModel viewModel = this.mViewModel;
		boolean pastSelectedGet = false;
		boolean emptyVisibleGet = false;
		View.OnClickListener viewModelOnReservationsClick = null;
		androidx.databinding.ObservableBoolean viewModelUpcomingSelected = null;
		androidx.databinding.ObservableBoolean viewModelPastSelected = null;
		View.OnClickListener viewModelOnOrderClick = null;
		androidx.databinding.ObservableBoolean viewModelEmptyVisible = null;

		// 0x3b covers bits 0x1, 0x2, 0x8, 0x10 and 0x20. A change only to the included layout
		// (0x4) skips every read here and reaches only executeBindingsOn(content).
		if ((dirtyFlags & 0x3bL) != 0) {


			if ((dirtyFlags & 0x31L) != 0) {

					// read viewModel.upcomingSelected
				viewModelUpcomingSelected = viewModel != null ? viewModel.getOrderSelected() : null;
				// Re-registering on each read moves the listener to the new observable when the
				// view model changes, and drops it when the value is null.
				updateRegistration(0, viewModelUpcomingSelected);


				if (viewModelUpcomingSelected != null) {
					// read viewModel.upcomingSelected.get()
					upcomingSelectedGet = viewModelUpcomingSelected.get();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {

					// read viewModel.emptyVisible
				viewModelEmptyVisible = viewModel != null ? viewModel.getBubbleVisible() : null;
				updateRegistration(1, viewModelEmptyVisible);


				if (viewModelEmptyVisible != null) {
					// read viewModel.emptyVisible.get()
					emptyVisibleGet = viewModelEmptyVisible.get();
				}
			}
			// The listeners are plain values, not observables, so only a new view model or a full
			// invalidate (0x10 or 0x20) re-reads them.
			if ((dirtyFlags & 0x30L) != 0) {

					// read viewModel == null ? null : viewModel.onOrderClick
				viewModelOnOrderClick = (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) ? viewModel.getOrderClickListener() : null;
					// read viewModel == null ? null : viewModel.onBookingClick
				viewModelOnReservationsClick = (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) ? viewModel.getBookingClickListener() : null;
			}
			if ((dirtyFlags & 0x38L) != 0) {

					// read viewModel.pastSelected
				viewModelPastSelected = viewModel != null ? viewModel.getBookingSelected() : null;
				updateRegistration(3, viewModelPastSelected);


				if (viewModelPastSelected != null) {
					// read viewModel.pastSelected.get()
					pastSelectedGet = viewModelPastSelected.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x32L) != 0) {

			// When the view model or its observable is null, the default false is passed.
			ViewBindings2.setVisible(this.bubbleLayout, emptyVisibleGet);
		}
		if ((dirtyFlags & 0x30L) != 0) {

			// The included layout receives the same view model as this screen.
			this.content.setViewModel(viewModel);
			this.upcomingButton.setOnClickListener(viewModelOnOrderClick);
			this.pastButton.setOnClickListener(viewModelOnReservationsClick);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			this.upcomingButton.setSelected(upcomingSelectedGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			this.pastButton.setSelected(pastSelectedGet);
		}
		// Runs the included binding last, so its views update in the same pass.
		ViewDataBinding.executeBindingsOn(content);
	}
}
