package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding.ViewPagerBindings;
import com.belnoro.coreui.common.customview.AutoScrollAndHeightWrappingViewPager;
import com.belnoro.map.delegate.MapDelegateLayoutIds;
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.outletdetails.map.OutletMapViewModel;
import com.google.android.material.card.MaterialCardView;

public class OutletDetailsFragmentBinding extends OutletDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    @NonNull private final ConstraintLayout constraintContainer;
    @NonNull private final MaterialCardView cardContainer;
    @NonNull private final Button actionButton;
    private ViewPager.OnPageChangeListener pagerOnPageChangeListener;
    // Dirty bits: 1 map loading, 2 click listener, 4 selection, 8 view model, 16 rebind all.
    private long mDirtyFlags;

    static {
        // Seven view slots are mapped. Slot 1 includes the map loading layout, whose binding lands
        // in slot 5, and slot 6 holds the map container by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1,
                new String[] { "partial_map_loading" },
                new int[] { 5 },
                new int[] { MapDelegateLayoutIds.partialMapLoadingLayout });
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(ViewIds.mapContainer, 6);
    }

    public OutletDetailsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    private OutletDetailsFragmentBinding(
            DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Three observed local fields, ids 0 to 2, as dispatched in onFieldChange.
        super(
                bindingComponent,
                view,
                3,
                (CoordinatorLayout) objects[0],
                (FrameLayout) objects[6],
                (PartialMapLoadingBinding) objects[5],
                (AutoScrollAndHeightWrappingViewPager) objects[2]);
        // Every bit starts dirty. invalidateAll at the end then resets the flags to the rebind-all
        // bit.
        mDirtyFlags = -1L;

        rootCoordinator.setTag(null);
        setContainedBinding(mapView);

        constraintContainer = (ConstraintLayout) objects[1];
        constraintContainer.setTag(null);

        cardContainer = (MaterialCardView) objects[3];
        cardContainer.setTag(null);

        actionButton = (Button) objects[4];
        actionButton.setTag(null);

        pager.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included map binding counts as pending here too.
        if (mapView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        mapView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMapLoading((PartialMapLoadingBinding) object, fieldId);
            case 1:
                return onChangeClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 2:
                return onChangeIsVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMapLoading(PartialMapLoadingBinding partialMapLoading, int fieldId) {
        // Only a whole-object change marks this dirty. Other field ids return false and are
        // ignored.
        if (fieldId == BindingVariables._all) { synchronized (this) { mDirtyFlags |= 1; } return true; }
        return false;
    }

    private boolean onChangeClickListener(ObservableField<View.OnClickListener> clickListener, int fieldId) {
        if (fieldId == BindingVariables._all) { synchronized (this) { mDirtyFlags |= 2; } return true; }
        return false;
    }

    private boolean onChangeIsVisible(ObservableBoolean isVisible, int fieldId) {
        if (fieldId == BindingVariables._all) { synchronized (this) { mDirtyFlags |= 4; } return true; }
        return false;
    }

    @Override
    public void setViewModel(OutletMapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 8; }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OutletMapViewModel viewModel = this.mViewModel;
        View.OnClickListener clickListenersGet = null;
        boolean hasSelectionGet = false;
        ViewPager.OnPageChangeListener pageChangeViewModelPageChangeListener = null;
        ObservableBoolean hasSelection = null;
        ObservableField<View.OnClickListener> clickListeners = null;

        // Masks combine the dirty bits: 0x18 is view model or rebind all, 0x1a adds the
        // click-listener bit and 0x1c the selection bit. After setViewModel only bit 8 is set, so
        // all three branches run.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    pageChangeViewModelPageChangeListener = viewModel.getPageChangeListener();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    clickListeners = viewModel.getClickListeners();
                }
                // The local id must match case 1 in onFieldChange. Passing null drops the old
                // registration when the view model has no field.
                updateRegistration(1, clickListeners);

                if (clickListeners != null) {
                    clickListenersGet = clickListeners.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    hasSelection = viewModel.getHasSelection();
                }
                // The local id must match case 2 in onFieldChange.
                updateRegistration(2, hasSelection);

                if (hasSelection != null) {
                    hasSelectionGet = hasSelection.get();
                }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // With no view model or no selection field the value stays false, so the card is
            // hidden.
            ViewBindings2.setVisibleOrGone(this.cardContainer, hasSelectionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.actionButton.setOnClickListener(clickListenersGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewPagerBindings.replaceOnPageChangeListener(
                    this.pager, this.pagerOnPageChangeListener, pageChangeViewModelPageChangeListener);
        }
        // Storing the listener just attached lets the next rebind remove it from the pager before
        // adding its replacement, so listeners never pile up.
        if ((dirtyFlags & 0x18L) != 0) {
            this.pagerOnPageChangeListener = pageChangeViewModelPageChangeListener;
        }
        // The included map binding is bound after this layout's own views.
        ViewDataBinding.executeBindingsOn(this.mapView);
    }
}
