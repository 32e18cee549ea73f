/*
 * Binds a two-button dialog layout to a LocationPermissionViewModel by attaching the model's skip
 * and share click listeners to the buttons. setItem stores the model, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it reads both listeners and applies them together. The image, text
 * and two guidelines are only handed to the superclass and are never touched in a pass.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class DialogButtonsBinding extends GuidelineButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Four views are found by resource id and go to slots 3 to 6. The two buttons in slots 1
        // and 2 and the root in slot 0 are found through their binding tags, which makes the seven
        // slots requested from mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.dialogImage, 3);
        viewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.dialogText, 4);
        viewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.guidelineEnd, 5);
        viewsWithIds.put(com.belnoro.coreui.ResourceIdsMain.guidelineStart, 6);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2 before
     * the first pass. It is read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observable slots, so no field change can arrive here.
        return false;
    }

    @Override
    public void setItem(com.belnoro.coreui.navigation.LocationPermissionViewModel Item) {
        // The model's listeners are read only in executeBindings, so a listener that changes on
        // the model later is applied only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.coreui.navigation.LocationPermissionViewModel viewModel =  this.mItem;
        android.view.View.OnClickListener viewModelSkipClickListener = null;
        android.view.View.OnClickListener viewModelShareClickListener = null;

        // Mask 0x3 matches a new item or a full invalidation. When the model is null, both
        // listeners stay null, so the buttons below lose any listener from an earlier pass instead
        // of keeping it.
        if ((dirtyFlags &  0x3L) != 0 && viewModel != null) {
            viewModelShareClickListener = viewModel.getShareClickListener();
            viewModelSkipClickListener = viewModel.getSkipClickListener();
        }
        if ((dirtyFlags &  0x3L) != 0) {
            // Both buttons share one mask, so they are always updated together, even when only one
            // listener differs.
            this.negativeButton.setOnClickListener(viewModelSkipClickListener);
            this.positiveButton.setOnClickListener(viewModelShareClickListener);
        }
    }
}
