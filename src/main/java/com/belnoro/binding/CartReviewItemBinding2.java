package com.belnoro.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.feature.cartreview.orderby.CartContactViewModel;

public class CartReviewItemBinding2 extends com.belnoro.binding.CartReviewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots. The phone component layout is included inside the
        // container (slot 1) at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_phone_component"}
            , new int[] {3}
            , new int[] {R.layout.layout_phone_component});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blockTitle, 4);
        sViewsWithIds.put(R.id.myOrderDivider, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.ImageView iconView;
    private long mDirtyFlags = -1L;


    public CartReviewItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CartReviewItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable slots: 0 watches the included phone component and 1 watches
        // viewModel.selected.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.belnoro.coreui.binding2.CountryCodeInputBinding) bindings[3]
            );
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        // Ties the included binding to this one, so it follows this binding's lifecycle.
        setContainedBinding(this.quantityView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. 0x1 is the phone component, 0x2 selected and 0x4
                // the view model.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own dirty flags, so a full refresh must reach it
        // separately.
        quantityView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts as pending here.
        if (quantityView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneComponent((com.belnoro.coreui.binding2.CountryCodeInputBinding) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneComponent(com.belnoro.coreui.binding2.CountryCodeInputBinding PhoneComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside every mask below. A change in the included binding only
                    // triggers the nested pass at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartContactViewModel ViewModel) {
        this.mCartItemViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartContactViewModel viewModel = mCartItemViewModel;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        android.view.View.OnClickListener viewModelOnEditListener = null;

        // 0xe is the selected bit, the view-model bit and the full-refresh bit.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getPhoneVisible();
                }
                // Only slot 1 is registered here. Slot 0 is the included binding.
                updateRegistration(1, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            // 0xc leaves out the selected bit, so toggling selection does not re-read the edit
            // listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onEditListener
                        viewModelOnEditListener = viewModel.getClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or no field, selected is false and the icon is hidden.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.iconView, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The icon gets a null listener when no view model is set.
            this.iconView.setOnClickListener(viewModelOnEditListener);
        }
        // Runs on every pass, whatever the flags, so the included binding flushes its own changes.
        ViewDataBinding.executeBindingsOn(this.quantityView);
    }

    /* flag mapping
        flag 0 (0x1L): phoneComponent
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
