/*
 * Concrete binding for one time-slot row: three setters store a TimeSlotItem, a label and a click
 * listener, each flags its own dirty bit and requests a rebind, and executeBindings then pushes
 * only the values whose bits are set. The title shows the label when the slot is marked now and
 * the slot's own time otherwise. enable drives the visibility of both texts, the root's enabled
 * state and its clickability, while selected and the discount text come from the slot.
 * onFieldChange always returns false, so a changed TimeSlotItem only shows after setTimeSlot is
 * called again.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem;

public class TimeSlotItemBinding extends TimeSlotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView subtitleText;

    /**
     * Bits: 0x1 slot, 0x2 label, 0x4 listener, 0x8 full invalidation; executeBindings adds 0x10
     * and 0x20 to its local copy only, to choose the title's source.
     */
    private long mDirtyFlags = -1;

    public TimeSlotItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills three slots (0 root LinearLayout, 1 title, 2 subtitle); no includes or
        // ID lookups are needed, hence the null tables.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private TimeSlotItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0]
        );
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x8, which lies in every mask built from setter bits in executeBindings, so the
            // next pass rebinds all views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public void setTimeSlot(TimeSlotItem timeSlotItem) {
        this.timeSlot = timeSlotItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeSlot);
        super.requestRebind();
    }

    @Override
    public void setTimeLabel(String timeLabel) {
        this.timeText = timeLabel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeLabel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean enable = false;
        TimeSlotItem timeSlot = this.timeSlot;
        String timeLabel = this.timeText;
        String time2 = null;
        boolean selected = false;
        String subTitle = null;
        boolean isNow = false;
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is slot, listener or invalidation: enable is read again when only the listener
            // changes, so setOnClick gets the current clickable state, and because 0x9 is a subset
            // of 0xd, enable is also ready for the 0x9 block below.
            if ((dirtyFlags & 0xdL) != 0) {
                if (timeSlot != null) {
                    enable = timeSlot.getEnable();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (timeSlot != null) {
                    subTitle = timeSlot.getDiscountText();
                    selected = timeSlot.getSelected();
                }
            }
            // 0xb is slot, label or invalidation. For example, setTimeLabel alone gives 0x2 and
            // isNow is read from the slot; if it is true, 0x20 is added and the title becomes the
            // label, and if it is false, 0x10 is added and the slot's time is read instead.
            if ((dirtyFlags & 0xbL) != 0) {
                if (timeSlot != null) {
                    isNow = timeSlot.getNow();
                }
                // 0x20: show the time label, 0x10: show the slot's own time
                if ((dirtyFlags & 0xbL) != 0) {
                    if (isNow) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // 0x10 is only set in the block above, so getTime runs only when the title will use it.
        if ((dirtyFlags & 0x10L) != 0) {
            if (timeSlot != null) {
                time2 = timeSlot.getTime();
            }
        }
        String timeLabelNotIsNowFiledTimeText = null;
        if ((dirtyFlags & 0xbL) != 0) {
            if (isNow) {
                timeLabelNotIsNowFiledTimeText = timeLabel;
            } else {
                timeLabelNotIsNowFiledTimeText = time2;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, timeLabelNotIsNowFiledTimeText);
        }
        // Everything here reads the slot, so it runs only on 0x9; with a null slot, enable and
        // selected stay false and subTitle is null, so false goes to setVisibleOrGone for both
        // texts and the root is disabled.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings2.setVisibleOrGone(titleText, enable);
            ViewBindings2.setVisibleOrGone(subtitleText, enable);
            this.subtitleText.setText(subTitle);
            this.rootLayout.setEnabled(enable);
            this.rootLayout.setSelected(selected);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Sets the listener and sets clickable to enable together, so a disabled slot keeps
            // its listener but cannot be clicked.
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, enable);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
