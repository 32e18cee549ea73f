/*
 * Binds a cart review screen. A ViewModel's ObservableField of CartRestaurantMainInfo drives three
 * TextViews, and a LiveData<Boolean> drives the container's visibility. Two included layouts,
 * footer and emptyState, run their own bindings. Setters and observer callbacks only OR bits into
 * dirtyFlags and schedule a rebind. executeBindings takes a snapshot of the bits under the lock,
 * clears them, and then rereads and reapplies only the groups whose bits are set. invalidateAll,
 * setLifecycleOwner and hasPendingBindings also reach both included bindings, so they stay in step
 * with this one.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.cartreview.CartRestaurantMainInfo;
import com.belnoro.feature.cartreview.CartReviewViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class CartReviewFragmentBinding extends CartReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots in all. The includes at slots 6 and 7 sit inside the view at
        // slot 1, which becomes rootLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"partial_card_review_total", "partial_screen_state"},
            new int[] {6, 7},
            new int[] {R.layout.partial_card_review_total, R.layout.partial_screen_state});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get slots 8 to 12, so mapBindings can still hand
        // them to the superclass.
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.itemList, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;


    /**
     * Bit map: 0x1 is the items field, 0x2 the loading LiveData, 0x4 summary, 0x8 screenState,
     * 0x10 the view model and 0x20 a full invalidation. The initial -1 is replaced when
     * invalidateAll runs at the end of the constructor.
     */
    private long dirtyFlags = -1L;
    public CartReviewFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CartReviewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 4 reserves local field ids 0 to 3, which matches the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[11]
            , (FrameLayout) bindings[5]
            , (BaseEmailBinding) bindings[7]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[2]
            , (NestedScrollView) bindings[10]
            , (Toolbar) bindings[9]
            , (CartReviewBinding4) bindings[6]
            );
        this.coordinator.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Links the included binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.emptyState);
        this.totalText.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but that bit is inside both 0x31 and 0x32, so the next
                // executeBindings reapplies every expression.
                dirtyFlags = 32L;
        }
        footer.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case maps a local field id to its own dirty bit. Returning true tells the
                // base class that a rebind is needed.
                return onChangeItems((ObservableField<CartRestaurantMainInfo>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSummary((CartReviewBinding4) object, fieldId);
            case 3 :
                return onChangeScreenState((BaseEmailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableField<CartRestaurantMainInfo> ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the group dirty. Any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(CartReviewBinding4 summary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenState(BaseEmailBinding screenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        // The owner must also reach the included bindings, because LiveData registrations are
        // observed only while an owner is set.
        super.setLifecycleOwner(lifecycle_owner);
        footer.setLifecycleOwner(lifecycle_owner);
        emptyState.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public void setViewModel(CartReviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in both 0x31 and 0x32, so a new view model reloads both the text group
            // and the visibility group.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        // Schedules executeBindings instead of touching views here, so several setter calls in a
        // row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String viewModelItemsTitle = null;
        java.lang.String viewModelItemsNeighborhoodAndCuisines = null;
        java.lang.Float viewModelItemsDistance = null;
        ObservableField<CartRestaurantMainInfo> viewModelItems = null;
        CartRestaurantMainInfo viewModelItemsGet = null;
        CartReviewViewModel viewModel = this.viewModel;

        // 0x33 is the union of the two group masks. Nothing is read when only 0x4 or 0x8 is set.
        if ((dirtyFlags & 0x33L) != 0) {


            // Example: after an items change only 0x1 is set. 0x1 & 0x31 is nonzero, but 0x1 &
            // 0x32 is zero, so the LiveData read and the visibility update are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderTypes()
                        viewModelItems = viewModel.getOrderTypes();
                    }
                    // This runs even when viewModelItems is null, which drops any earlier
                    // registration at id 0, so an old field no longer triggers rebinds.
                    updateRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read the value held by viewModel.getOrderTypes()
                        viewModelItemsGet = viewModelItems.get();
                    }


                    // If the view model, the field or its value is null, all three values stay
                    // null and are still passed to the setters below.
                    if (viewModelItemsGet != null) {
                        // read neighborhoodAndCuisines
                        viewModelItemsNeighborhoodAndCuisines = viewModelItemsGet.getNeighborhoodAndCuisines();
                        // read distance
                        viewModelItemsDistance = viewModelItemsGet.getDistance();
                        // read title
                        viewModelItemsTitle = viewModelItemsGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPromoApplied()
                        viewModelLoading = viewModel.isPromoApplied();
                    }
                    // Registers the LiveData at id 1. Its changes reach onChangeLoading only while
                    // a lifecycle owner is set.
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read the current value of viewModel.isPromoApplied()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }
            }
        }
        // Views are written only after all reads are done. titleText shows
        // neighborhoodAndCuisines, subtitleText shows the distance and totalText shows the title.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemsNeighborhoodAndCuisines);
            TextViewBindings.setDistanceText(this.subtitleText, viewModelItemsDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelItemsTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindings2.setVisibleOrGone(this.container, viewModelLoadingValue);
        }
        // Both included bindings run after this one on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }
}
