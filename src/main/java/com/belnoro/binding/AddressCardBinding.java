/*
 * Binds one UserAddressItemUi onto a card: the title, the description text and colour, and the
 * card background, which switch on whether the item is selected. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, and writes to the views only when bit 0x1 or 0x2 is set. The remove
 * button is located and handed to the superclass, but this class binds nothing to it.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.feature.cartreview.adapter.UserAddressItemUi;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;
import com.google.android.material.card.MaterialCardView;

public class AddressCardBinding extends CartReviewItemBinding4 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; index 3 is the remove button, the slot the
     * superclass receives as its ImageButton.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.removeAddressButton, 3);
    }
    @NonNull
    private final MaterialCardView mCardView;
    // runtime
    private long mDirtyFlags = -1L;

    public AddressCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected into an array indexed by binding position, with index 0 the
        // card root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.belnoro.coreui.common.customview.AutoMaxLinesTextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageButton) bindings[3]
        );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.description.setTag(null);
        this.title.setTag(null);
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        // The invalidateAll that follows replaces the all-ones starting flags with 0x2, so a new
        // binding reports pending work until its first executeBindings.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setViewModel and executeBindings use, so a concurrent
        // update is not missed.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field callbacks never
        // request a rebind.
        return false;
    }

    @Override
    public void setViewModel(UserAddressItemUi ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model; it is set before requestRebind so the next
            // executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setViewModel arriving
            // mid-binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAddress = null;
        boolean viewModelIsSelected = false;
        int titleColor = 0;
        int descriptionColour = 0;
        int bgResource = 0;
        com.belnoro.feature.cartreview.adapter.UserAddressItemUi viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null view model, title and address stay null and isSelected stays false, so
            // the card gets the unselected look.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getLabel();
                // read viewModel.isSelected
                viewModelIsSelected = viewModel.isSelected();
                // read viewModel.address
                viewModelAddress = viewModel.getAddress();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
            }
        }
        // read viewModel.isSelected ? @color/belnoro_orange : @color/graphite
        titleColor = viewModelIsSelected ? getColorFromResource(title, R.color.belnoro_orange) : getColorFromResource(title, R.color.graphite);
        // read viewModel.isSelected ? @color/graphite : @color/slate
        descriptionColour = viewModelIsSelected ? getColorFromResource(description, R.color.graphite) : getColorFromResource(description, R.color.slate);
        // read viewModel.isSelected ? @drawable/background_pure_white_orange_stroke_rounded : @drawable/background_pure_white_rounded
        bgResource = viewModelIsSelected ? R.drawable.background_pure_white_orange_stroke_rounded : R.drawable.background_pure_white_rounded;
        }
        // Selected gives an orange title, a graphite description and the orange-stroke background;
        // unselected gives graphite, slate and the plain rounded background. The colours are
        // resolved through the view passed to getColorFromResource.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelAddress);
            this.description.setTextColor(descriptionColour);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setTextColor(titleColor);
            TakeAwayBindingsKt.setCardBackground(this.mCardView, bgResource);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
