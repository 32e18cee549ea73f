/*
 * Binds a card layout whose only variable is a click handler. setClickHandler stores the handler,
 * sets bit 0x1, notifies listeners and requests a rebind. executeBindings then takes and clears
 * the bits and attaches the handler to the root card whenever the snapshot overlaps 0x3. Binding
 * locates the image and the label by view id but never writes to them.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ImageLabelCardBindingImpl extends ImageLabelCardBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * imageView and labelView are found through these ids and placed in slots 1 and 2; slot 0 is
     * the root card.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnoro.homelayout.ResourceIds.imageView, 1);
        sViewsWithIds.put(com.belnoro.homelayout.ResourceIds.labelView, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Bits: 0x1 click handler, 0x2 rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ImageLabelCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageLabelCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, which overlaps 0x3, so the
            // first pass sets the card's listener even if it is still null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.homelayout.BindingVariables.clickHandler);
        super.requestRebind();
    }

    /**
     * The lock guards only the flag swap; a handler set during the pass sets 0x1 again and
     * requests another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setOnClickListener(clickHandler);
        }
    }

}
