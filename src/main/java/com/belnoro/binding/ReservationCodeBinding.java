/*
 * Shows the code string of a MyOrderItem.ReservationCode in the codeText view inside a
 * ConstraintLayout. Nothing is observed, so only setViewModel (bit 0x1) and invalidateAll (bit
 * 0x2) can schedule a pass. executeBindings reads getCode when a view model is present and sends
 * the result, null otherwise, to TextViewBindingAdapter.setText. The reservationCode view in slot
 * 2 is only handed to the superclass.
 */
package com.belnoro.binding;

import com.belnoro.R;

public class ReservationCodeBinding extends MyOrderBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 2, reservationCode, has an ID entry. Slots 0 and 1, the root layout and
        // codeText, are read from the array without one.
        sViewsWithIds.put(R.id.reservationCode, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ReservationCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReservationCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.codeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidation re-reads the code and sets
                // the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belnoro.feature.myorder.MyOrderItem.ReservationCode ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 mask in executeBindings on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.belnoro.feature.myorder.MyOrderItem.ReservationCode viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.code
        java.lang.String viewModelCode = null;

        // 0x3 is viewModel (0x1) plus invalidateAll (0x2), so either one triggers the read and the
        // text update.
        if ((dirtyFlags & 0x3L) != 0) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // getCode is called only for a non-null view model. With no view model,
                        // viewModelCode stays null and null is what setText receives, so a missing
                        // item does not throw.
                        viewModelCode = viewModel.getCode();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new text with what the view already shows, so an unchanged
            // code does not reset the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, viewModelCode);
        }
    }
}
