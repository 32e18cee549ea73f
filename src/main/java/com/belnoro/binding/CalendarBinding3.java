/*
 * Holds the single MaterialCalendarView from its layout and declares setViewModel for a
 * PaxDateTimeViewModel. Subclasses supply the view through the constructor, which forwards the
 * binding component, root and observable-slot count to ViewDataBinding.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.app.mapping.PaxDateTimeViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialCalendarView calendarView;
    // variables
    protected PaxDateTimeViewModel mViewModel;

    protected CalendarBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCalendarView calendarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
    }

    public abstract void setViewModel(PaxDateTimeViewModel viewModel);

}
