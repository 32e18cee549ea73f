/*
 * Abstract binding for a calendar dialog layout. It exposes seven views (two buttons, the
 * calendar, a separator, a progress bar, a title and an empty view) and two view-model variables.
 * A concrete subclass maps the views from the inflated layout, hands them to the constructor and
 * implements both setters.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarDialogViewModel;
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

abstract public class DealCalendarBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View emptyView;
    /**
     * Holds the values last passed to the two abstract setters. The subclass implementation is
     * expected to assign them before it schedules a rebind.
     */
    protected DealCalendarViewModel calendarData;
    protected DealCalendarDialogViewModel calendarState;

    /**
     * Only stores references. The caller must already have mapped every view from the layout, and
     * each argument is kept for the lifetime of the binding.
     */
    protected DealCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button applyButton, MaterialCalendarView calendarView, View separatorView, ProgressBar progressBar, TextView titleText, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.calendarView = calendarView;
        this.separatorView = separatorView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.emptyView = emptyView;
    }

    abstract public void setCalendarData(@Nullable DealCalendarViewModel calendarData);

    abstract public void setCalendarState(@Nullable DealCalendarDialogViewModel calendarState);
}
