/*
 * Binds a card made of a LinearLayout root, an image, two text views and a button to six values
 * kept in its LinearBinding base. Each setter stores a value, ORs one dirty bit into mDirtyFlags,
 * notifies property observers and asks for a rebind; executeBindings later consumes those bits.
 * The setters use bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20, and invalidateAll uses 0x40 for a full
 * refresh, so each view update tests its own bit together with 0x40. mDirtyFlags is only touched
 * under the instance lock, so setters can run while a pass is being prepared.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonCardBinding extends LinearBinding {
    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so all
     * five slots come from the binding tags in the inflated layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final Button button;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView titleView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ButtonCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a five-slot array in layout order (root, image, title, label, button),
        // and the private constructor casts each slot by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ButtonCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
        );
        // Binding tags only serve the mapBindings lookup, so each captured view has its tag
        // cleared.
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.button = (Button) bindings[4];
        this.button.setTag(null);
        // setRootTag registers this binding on the root view so it can be retrieved from that view
        // later; invalidateAll then schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: 0x40 is part of every mask in
                // executeBindings, so any discarded bits would only have triggered a subset of the
                // same work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included child bindings, pending work means only a non-zero local flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title)
    {
        // All six setters follow the same steps: store the value, mark a bit under the lock,
        // notify observers of the property id, then request a rebind, so several setter calls in a
        // row are applied together in one pass.
        this.subtitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle)
    {
        this.title = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer count)
    {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.count);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean visible)
    {
        this.enabled = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.visible);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled)
    {
        this.visible = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.enabled);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter that runs
            // after this point sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        java.lang.Integer count = this.count;
        Boolean visible = this.visible;
        java.lang.String subtitle = this.subtitle;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;

        // Example: after only setCount, dirtyFlags is 0x2, so 0x2 & 0x42 is non-zero and only the
        // image block runs; after invalidateAll it is 0x40 and all six blocks run.
        if ((dirtyFlags & 0x41L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.rootLayout, enabled);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.setImageResourceIfPositive(this.image, count);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.belnoro.coreui.binding.TextViewBindings.setTextOrGone(this.labelView, subtitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.button, visible);
        }
    }
}
