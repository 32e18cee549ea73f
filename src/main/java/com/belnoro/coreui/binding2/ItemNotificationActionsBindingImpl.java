/*
 * Writes three click listeners and one visibility from a ContactUsViewModel onto views found by
 * binding tag. setPageItem and the observable callback set bits in mDirtyFlags; executeBindings
 * clears them under the lock and applies only what the bits select. A change in the chat-enabled
 * observable therefore updates visibility without re-setting listeners. That observable is tracked
 * as local field 0 through updateRegistration.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the support sheet's three actions (chat, call, contact form) to the page item's listeners.
 * Only the chat action's visibility follows chatEnabled.
 */
public class ItemNotificationActionsBindingImpl extends PageBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: all four slots are found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mActionFirst;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mActionSecond;
    @NonNull
    private final com.belnoro.coreui.common.customview.VectorDrawableTextView mActionThird;

    public ItemNotificationActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the three actions at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the chat-enabled ObservableField.
        super(bindingComponent, root, 1
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mActionFirst = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[1];
        this.mActionFirst.setTag(null);
        this.mActionSecond = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[2];
        this.mActionSecond.setTag(null);
        this.mActionThird = (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[3];
        this.mActionThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all bit 0x4, which passes both the 0x7 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.pageItem returns false and leaves state unchanged.
        if (com.belnoro.coreui.BR.pageItem == variableId) {
            setPageItem((com.belnoro.coreui.injection.page.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageItem(com.belnoro.coreui.injection.page.ContactUsViewModel PageItem) {
        this.pageItem = PageItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the chat-enabled field and all three listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.pageItem);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the registered chat-enabled field changes; bit 0x1 is in the 0x7 mask only, so
     * just the first action's visibility is reapplied.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> PageItemLoading, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes during the pass schedule a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pageItem
        com.belnoro.coreui.injection.page.ContactUsViewModel pageItem = this.pageItem;
        // pageItem.loading.get()
        java.lang.Boolean pageItemLoadingGet = null;
        // pageItem.firstClickListener
        android.view.View.OnClickListener pageItemFirstClickListener = null;
        // pageItem.secondClickListener
        android.view.View.OnClickListener pageItemSecondClickListener = null;
        // pageItem.loading
        androidx.databinding.ObservableField<java.lang.Boolean> pageItemLoading = null;
        // pageItem.thirdClickListener
        android.view.View.OnClickListener pageItemThirdClickListener = null;

        // Example: after only the observable fires, dirtyFlags is 0x1; 0x1 & 0x7 is nonzero so
        // visibility is recomputed, while 0x1 & 0x6 is zero so the listeners are kept.
        if ((dirtyFlags & 0x7L) != 0) {


                // Reads the chat-enabled ObservableField through getChatEnabled(); a null item
                // leaves it null.
                if (pageItem != null) {
                    // read pageItem.loading
                    pageItemLoading = pageItem.getChatEnabled();
                }
                // Registering null drops any earlier registration, so a replaced item's field no
                // longer triggers rebinds.
                updateRegistration(0, pageItemLoading);


                if (pageItemLoading != null) {
                    // read pageItem.loading.get()
                    pageItemLoadingGet = pageItemLoading.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null item all three listeners stay null and the views' listeners are
                    // cleared below.
                    if (pageItem != null) {
                        // read pageItem.firstClickListener
                        pageItemFirstClickListener = pageItem.getChatClickListener();
                        // read pageItem.secondClickListener
                        pageItemSecondClickListener = pageItem.getPhoneClickListener();
                        // read pageItem.thirdClickListener
                        pageItemThirdClickListener = pageItem.getSubmitClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mActionFirst.setOnClickListener(pageItemFirstClickListener);
            this.mActionSecond.setOnClickListener(pageItemSecondClickListener);
            this.mActionThird.setOnClickListener(pageItemThirdClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the first action is shown or hidden; the Boolean passed here is null when the
            // item, its field or the field's value is null.
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.mActionFirst, pageItemLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageItem.loading
        flag 1 (0x2L): pageItem
        flag 2 (0x4L): all
    flag mapping end*/
}
