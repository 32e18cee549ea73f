/*
 * Binds one ClassicItem and two click listeners onto a row layout of eleven mapped views. Each
 * setter stores its value in the inherited field, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, then updates only the
 * views whose inputs changed. The bits are 0x1 item, 0x2 secondary listener, 0x4 primary listener
 * and 0x8 full invalidation; invalidateAll sets 0x8, and the constructor calls it so the first
 * pass binds everything.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.core.model.feed.ClassicItem;
import com.belnoro.coreui.BR;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;

public class ClassicItemRowBinding extends ClassicItemBinding  {

    /**
     * Pending-change bits, guarded by synchronized(this); the -1 starting value is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout imageFrame;
    @NonNull
    private final FrameLayout checkFrame;
    @NonNull
    private final CheckBox checkBox;
    @NonNull
    private final ImageView thumbnail;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextView domainText;
    @NonNull
    private final View unreadDot;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; the container goes to
     * slot 9 and the image to slot 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIdsMain.itemContainer, 9);
        sViewsWithIds.put(ResourceIdsMain.itemImage, 10);
    }

    public ClassicItemRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array, indices 0 to 10, which must match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClassicItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so nothing is registered for change callbacks,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[9]
        );
        // Clears the tag of each view once it has been taken from the bindings array.
        this.frame.setTag(null);
        this.imageFrame = (FrameLayout) bindings[0];
        this.imageFrame.setTag(null);
        this.checkFrame = (FrameLayout) bindings[1];
        this.checkFrame.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.thumbnail = (ImageView) bindings[4];
        this.thumbnail.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.domainText = (TextView) bindings[7];
        this.domainText.setTag(null);
        this.unreadDot = (View) bindings[8];
        this.unreadDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: dropping single-field bits loses
                // nothing, because 0x8 is part of every mask that executeBindings tests (0xd, 0x9
                // and 0xa).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId 
    ) {
        return false;
    }

    @Override
    public void setItem(com.belnoro.core.model.feed.ClassicItem item) {
        // The field is written before the flag is set, so executeBindings, which reads the field
        // after taking the flags, sees the new item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassicItem item = this.item;
        android.view.View.OnClickListener SecondaryClickListener = this.secondaryClickListener;
        android.view.View.OnClickListener PrimaryClickListener = this.primaryClickListener;
        java.lang.String ItemImageUrl = null;
        java.lang.String ItemDomain = null;
        boolean ItemSelected = false;
        boolean ItemUnRead = false;
        boolean ItemSelectState = false;
        java.lang.String ItemTitle = null;
        java.lang.String ItemDescription = null;
        boolean ItemNotSelectState = false;

        // 0xd covers the item, primary listener and full-invalidation bits, which are the inputs
        // of the frame's click binding; a change to 0x2 alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

            // Item fields are read only when the item itself changed (0x1) or everything was
            // invalidated (0x8); with a null item they stay null and false, so the texts are
            // cleared and the checkbox unchecked.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                // read Item.imageUrl
                ItemImageUrl = item.getImageUrl();
                // read Item.domain
                ItemDomain = item.getDomain();
                // read Item.selected
                ItemSelected = item.getSelected();
                // read Item.title
                ItemTitle = item.getTitle();
                // read Item.description
                ItemDescription = item.getDescription();
                // read Item.unRead
                ItemUnRead = item.getUnRead();
            }

            // selectState is read outside the 0x9 test because the frame is also rebound when only
            // the primary listener changed: flags 0x4 give 0x4 & 0xd = 0x4, so the frame binding
            // runs and still needs the current select state.
            if (item != null) {
                // read Item.selectState
                ItemSelectState = item.getSelectState();
            }

                // the frame is clickable only while not in select state
                ItemNotSelectState = !ItemSelectState;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The frame gets the primary listener, and its clickability comes from
            // ItemNotSelectState.
            ViewBindingAdapter.setOnClick(this.frame, PrimaryClickListener, ItemNotSelectState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindings2.setVisibleOrGone(this.checkFrame, ItemSelectState);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, ItemSelected);
            ImageViewBindings.loadImageWithCorners(this.thumbnail, ItemImageUrl, false, false, null);
            TextViewBindingAdapter.setText(this.titleText, ItemTitle);
            TextViewBindingAdapter.setText(this.descriptionText, ItemDescription);
            TextViewBindings.setTextOrInvisible(this.domainText, ItemDomain);
            ViewBindings2.setVisibleOrGone(this.unreadDot, ItemUnRead);
        }
        // 0xa is the secondary-listener bit plus full invalidation, so the checkbox listener is
        // rebound only on those changes.
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkBox.setOnClickListener(SecondaryClickListener);
        }
    }
}
