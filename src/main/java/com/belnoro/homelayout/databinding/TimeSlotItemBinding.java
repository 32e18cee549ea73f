/*
 * Declares the binding contract for a time-slot cell: a ConstraintLayout container holding a title
 * and a description TextView, with three bindable inputs, a TimeSlotItem, a click listener and a
 * text. TimeSlotItemBindingImpl supplies the setters and decides from these inputs what each view
 * shows.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem;

public abstract class TimeSlotItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    protected TimeSlotItem mItem;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView description;

    protected String mText;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * The view order is title, container, description; the subclass fills these positions by
     * casting its located views, so changing the order would mismatch the casts.
     */
    protected TimeSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title, ConstraintLayout container, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.description = description;
    }
    public abstract void setItem(TimeSlotItem item);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setText(String text);
}
