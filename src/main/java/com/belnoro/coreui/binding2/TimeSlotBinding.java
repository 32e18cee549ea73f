/*
 * Abstract data-binding base for one time-slot row: it keeps the LinearLayout root plus three
 * bindable values, a TimeSlotItem, a label string and a click listener, each set through an
 * abstract setter and read back through a plain getter.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem;

public abstract class TimeSlotBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    protected TimeSlotItem timeSlot;

    /**
     * Read back through getTimeText, while the matching abstract setter is named setTimeLabel.
     */
    protected String timeText;

    protected View.OnClickListener clickListener;

    protected TimeSlotBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setTimeSlot(TimeSlotItem timeSlotItem);

    public abstract void setTimeLabel(String timeLabel);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public TimeSlotItem getTimeSlot() {
        return timeSlot;
    }

    public String getTimeText() {
        return timeText;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
