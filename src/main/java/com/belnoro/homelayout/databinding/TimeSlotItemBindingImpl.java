/*
 * Binds a TimeSlotItem, an optional text and a click listener to the time-slot views. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The item drives the title text, both visibilities and the container's enabled and
 * selected state, while the description text follows the isNow rule inside executeBindings.
 */
package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem;
import com.belnoro.homelayout.BR;

public class TimeSlotItemBindingImpl extends TimeSlotItemBinding  {

    /**
     * No included layouts or id-only views exist, so both lookup tables stay null and mapBindings
     * works from the layout's tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TimeSlotItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates three views; index 0 is the container, 1 the description and 2 the
        // title, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimeSlotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are found, and the root is tagged with this binding so
        // it can later be looked up from the view.
        this.title.setTag(null);
        this.container.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value with just the
                // invalidate-all bit; 0x8 lies inside every mask executeBindings checks (0x9, 0xd,
                // 0xb), so each view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(TimeSlotItem Item) {
        // The value is stored before the flag is raised, so a pass that sees bit 0x1 also sees the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x4 appears only in mask 0xd, so a new listener alone rebinds just the click
        // handling.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        // Bit 0x2 appears only in mask 0xb, so new text alone updates only the description.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; a setter running during the pass sets a
            // fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.coreui.common.customview.timeslot.TimeSlotItem item = mItem;
        java.lang.String text = mText;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These defaults stay when item is null: no discount text, not selected, disabled and not
        // the current slot.
        java.lang.String discountText1 = null;
        boolean isNow = false;
        boolean enable1 = false;
        boolean isSelected = false;
        java.lang.String time1 = null;
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.discountText
                    discountText1 = item.getDiscountText();
                    // read item.isSelected
                    isSelected = item.getSelected();
                }
            }
            // Read under 0xd rather than 0x9 because the click binding needs enable even when only
            // the listener changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.enable
                    enable1 = item.getEnable();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.isNow
                    isNow = item.getNow();
                }
                // the description shows the given text for the current slot, else the item's time
                if (isNow) {
                    // Bits 0x10 and 0x20 exist only in this local copy and record which branch the
                    // description takes; only 0x10 needs the item's time.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            if (item != null) {
                // read item.time
                time1 = item.getTime();
            }
        }
        // Example: with isNow false and a time of 12:30, text passed to setText is replaced and
        // the description shows 12:30; with isNow true the stored text is shown as given.
        if ((dirtyFlags & 0xbL) != 0) {
            if (!isNow) {
                text = time1;
            }
        } else {
            text = null;
        }

        // With a null item enable1 is false, so both TextViews are passed false for visibility and
        // the container ends up disabled and unselected.
        if ((dirtyFlags & 0x9L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.title, enable1);
            this.title.setText(discountText1);
            this.container.setEnabled(enable1);
            this.container.setSelected(isSelected);
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.description, enable1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The clickable flag follows enable1, so a disabled slot still holds the listener but
            // does not take clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, clickListener, enable1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, avoiding a
            // needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): text
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): item is not now
        flag 5 (0x20L): item is now
    flag mapping end*/
}
