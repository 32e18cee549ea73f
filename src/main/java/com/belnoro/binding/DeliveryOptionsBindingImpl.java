/*
 * Binds a card layout whose only bound behavior is the action button's click. executeBindings
 * attaches one shared listener, and each click comes back to onItemClicked, which asks the current
 * view model to emit its close event. A two-bit dirty mask, guarded by synchronized blocks,
 * records a model change or a pending full rebind.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.belnoro.R;

public class DeliveryOptionsBindingImpl extends CartReviewBinding2 implements com.belnoro.ui.callback.ClickListenerAdapter.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 13 of the bindings array; slots 0 and 1, the card and the
     * action button, are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deliveryTitle, 2);
        sViewsWithIds.put(R.id.chooseAddressText, 3);
        sViewsWithIds.put(R.id.addressSpace, 4);
        sViewsWithIds.put(R.id.emptyAddressesImage, 5);
        sViewsWithIds.put(R.id.addressList, 6);
        sViewsWithIds.put(R.id.addressProgress, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.deliveryPartnerTitle, 9);
        sViewsWithIds.put(R.id.chooseDeliveryPartnerText, 10);
        sViewsWithIds.put(R.id.partnerSpace, 11);
        sViewsWithIds.put(R.id.deliveryList, 12);
        sViewsWithIds.put(R.id.deliveryPartnersProgress, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public DeliveryOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
       // 14 is the size of the bindings array, one slot for each index 0 to 13 read below.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private DeliveryOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 0 means this binding registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[11]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Source id 1 routes clicks to onItemClicked. The listener is created
        // before invalidateAll, so it exists whenever a rebind attaches it.
        mCallback = new com.belnoro.ui.callback.ClickListenerAdapter(this, 1);
        invalidateAll();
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
            // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(com.belnoro.feature.cartreview.adapter.DeliveryServiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1. A new model still takes effect because
            // onItemClicked reads this.viewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass marks work for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind (0x2). It never changes, so a model
        // change needs no rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback);
        }
    }
    /**
     * Both arguments are ignored, so every click routed here does the same thing.
     */
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {

        // A local copy keeps the null test and the call on the same reference even if setViewModel
        // runs in between.
        com.belnoro.feature.cartreview.adapter.DeliveryServiceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Until a model is set, a click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.emitCloseEvent();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
