/*
 * Abstract data-binding base for a layout holding one MaterialCalendarView, fixed at construction;
 * subclasses keep a date-selection listener and three nullable Long date values in the protected
 * fields.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Only stored here; nothing in this class reads it.
   */
  protected com.prolificinteractive.materialcalendarview.OnDateSelectedListener decorator;

  protected Long endDate;

  protected Long selectedDate;

  protected Long startDate;

  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }
}
