/*
 * Connects two view models to a calendar dialog layout through bit flags. Setters and observable
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears
 * those bits, refetches only the inputs whose bits are set and pushes them into the views.
 * DealCalendarViewModel supplies the calendar limits, the selection, listeners, the month title
 * and visibility flags, while DealCalendarDialogViewModel supplies the formatters and the two
 * button listeners. Each observable read is registered under a fixed slot from 0 to 9, and
 * onFieldChange maps that slot back to one bit, so slots, bits and masks must stay in step.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.MaterialCalendarViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.market.BR;
import com.belnoro.market.ViewIds;
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarViewModel;
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarDialogViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

/**
 * Binds a DealCalendarViewModel and a DealCalendarDialogViewModel to the deal calendar layout. Each bit of mDirtyFlags
 * marks one input as stale. 0x400 is the data object, 0x800 the state object and 0x1000 a full
 * refresh. The lower bits are the single observables inside them.
 */
public class DealCalendarBindingImpl extends DealCalendarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their index in the bindings
     * array; indices 7 and 8 are passed to the superclass as the divider view and the progress
     * bar.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.calendarDivider, 7);
        sViewsWithIds.put(ViewIds.calendarProgress, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Index 6 of the bindings array; its visibility follows the loading observable in
     * executeBindings.
     */
    @NonNull
    private final FrameLayout frameContainer;

    /**
     * The 9 is the size of the bindings array, indices 0 to 8, which the private constructor below
     * casts into their view types.
     */
    public DealCalendarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DealCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable slots, matching the indices 0 to 9 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 10
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (MaterialCalendarView) bindings[1]
            , (View) bindings[7]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.cancelButton.setTag(null);
        this.applyButton.setTag(null);
        this.calendarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[6];
        this.frameContainer.setTag(null);
        this.titleText.setTag(null);
        this.emptyView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every block in executeBindings
        // runs once, even for inputs that are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so single bits already pending are dropped; nothing is
                // lost because every mask tested in executeBindings includes 0x1000. This also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observable after the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object e, int propId) {
        // The index is the slot passed to updateRegistration in executeBindings. For example, slot
        // 0 is the max-millis observable, 2 the confirm click, 5 the date-has-item flag, 8 the
        // selected millis and 9 the cancel click. An unknown index returns false, so no rebind is
        // requested.
        switch (index) {
            case 0 :
                return onChangeSelectedDate((ObservableLong) e, propId);
            case 1 :
                return onChangeLoadingState((ObservableField<Boolean>) e, propId);
            case 2 :
                return onChangeCloseListener((ObservableField<View.OnClickListener>) e, propId);
            case 3 :
                return onChangeMonthListener((ObservableField<OnMonthChangedListener>) e, propId);
            case 4 :
                return onChangeSelectedDay((ObservableField<com.prolificinteractive.materialcalendarview.OnDateSelectedListener>) e, propId);
            case 5 :
                return onChangeEnabled((ObservableField<Boolean>) e, propId);
            case 6 :
                return onChangeTitleText((ObservableField<String>) e, propId);
            case 7 :
                return onChangeMinDate((ObservableLong) e, propId);
            case 8 :
                return onChangeDealCount((ObservableLong) e, propId);
            case 9 :
                return onChangeButtonListener((ObservableField<View.OnClickListener>) e, propId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to BR._all, meaning the observable's whole value changed, and
     * returns true so a rebind follows. Other property ids are ignored.
     */
    private boolean onChangeDealCount(ObservableLong ViewModel, int fieldId) {
        // Slot 8, the selected-millis observable, maps to 0x100; both the 0x1510 block and the
        // 0x1500 setCurrentDate step test it.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableField<Boolean> ViewModel, int fieldId) {
        // Slot 1, the loading flag, maps to 0x2; only the container visibility depends on it.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedDate(ObservableLong ViewModel, int fieldId) {
        // Slot 0, the max-millis observable, maps to 0x1, which only the max-date block and the
        // setMaxDate step read.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinDate(ObservableLong ViewModel, int fieldId) {
        // Slot 7, the min-millis observable, maps to 0x80.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedDay(ObservableField<com.prolificinteractive.materialcalendarview.OnDateSelectedListener> ViewModel, int fieldId) {
        // Slot 4, the date-selected listener, maps to 0x10. It shares the 0x1510 block with the
        // selected millis because setSelectedDate takes both.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthListener(ObservableField<OnMonthChangedListener> ViewModel, int fieldId) {
        // Slot 3, the month-changed listener, maps to 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableField<Boolean> ViewModel, int fieldId) {
        // Slot 5, the date-has-item flag, maps to 0x20, which drives both the title and the
        // empty-view visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonListener(ObservableField<View.OnClickListener> ViewModel, int fieldId) {
        // Slot 9, the cancel click listener, maps to 0x200 and reaches cancelButton.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCloseListener(ObservableField<View.OnClickListener> ViewModel, int fieldId) {
        // Slot 2, the confirm click listener, maps to 0x4 and reaches applyButton.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCalendarData(DealCalendarViewModel CalendarData) {
        this.calendarData = CalendarData;
        // 0x400 is in every DealCalendarViewModel mask, so all data blocks refetch and reregister
        // their observables against the new object. A null object unregisters them and leaves null
        // or 0L values.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.calendarData);
        // requestRebind only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setCalendarState(DealCalendarDialogViewModel CalendarState) {
        // Sets 0x800, which the DealCalendarDialogViewModel blocks check. The data blocks are not re-run.
        this.calendarState = CalendarState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.calendarState);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so bits set by callbacks during this pass
        // survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both view models once, so the whole pass works on one snapshot of each.
        DealCalendarViewModel calendarData = this.calendarData;
        DealCalendarDialogViewModel calendarState = this.calendarState;
        View.OnClickListener calendarStateCancelClickGet = null;
        long calendarDataMaxDateGet;
        Boolean calendarDataLoadingStateGet;
        OnMonthChangedListener calendarDataMonthListenerGet;
        com.prolificinteractive.materialcalendarview.OnDateSelectedListener calendarDataSelectedDayGet;
        long calendarDataSelectedDateGet;
        String calendarDataTitleTextGet;
        long calendarDataMinDateGet;
        Boolean calendarDataDealCountGet;

        // 0x15fb is the union of every DealCalendarViewModel bit: 0x1000, 0x400 and 0x1, 0x2, 0x8, 0x10,
        // 0x20, 0x40, 0x80, 0x100. Example: a change at slot 6 sets only 0x40. Then only the
        // 0x1440 block below runs, and only the title text is set again.
        if ((dirtyFlags & 0x15fbL) != 0) {
            // 0x1401 is full refresh, new data object or slot 0. The observable is registered
            // before it is read, so a null data object or a null observable leaves slot 0 empty
            // and the max date at 0L.
            if ((dirtyFlags & 0x1401L) != 0) {
                ObservableLong calendarDataMaxDate;
                if (calendarData != null) {
                    calendarDataMaxDate = calendarData.getMaxMillis();
                } else {
                    calendarDataMaxDate = null;
                }
                updateRegistration(0, calendarDataMaxDate);
                if (calendarDataMaxDate != null) {
                    calendarDataMaxDateGet = calendarDataMaxDate.get();
                } else {
                    calendarDataMaxDateGet = 0L;
                }
            } else {
                calendarDataMaxDateGet = 0L;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                ObservableField<Boolean> calendarDataLoadingState;
                if (calendarData != null) {
                    calendarDataLoadingState = calendarData.getLoading();
                } else {
                    calendarDataLoadingState = null;
                }
                updateRegistration(1, calendarDataLoadingState);
                if (calendarDataLoadingState != null) {
                    calendarDataLoadingStateGet = calendarDataLoadingState.get();
                } else {
                    calendarDataLoadingStateGet = null;
                }
            } else {
                calendarDataLoadingStateGet = null;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                ObservableField<OnMonthChangedListener> calendarDataMonthListener;
                if (calendarData != null) {
                    calendarDataMonthListener = calendarData.getDateLongClickListener();
                } else {
                    calendarDataMonthListener = null;
                }
                updateRegistration(3, calendarDataMonthListener);
                if (calendarDataMonthListener != null) {
                    calendarDataMonthListenerGet = calendarDataMonthListener.get();
                } else {
                    calendarDataMonthListenerGet = null;
                }
            } else {
                calendarDataMonthListenerGet = null;
            }
            // 0x1510 adds slot 4 (0x10) and slot 8 (0x100) to the full and data bits. Both
            // observables are read together because setSelectedDate needs the millis and the
            // listener at once.
            if ((dirtyFlags & 0x1510L) != 0) {
                ObservableField<com.prolificinteractive.materialcalendarview.OnDateSelectedListener> calendarDataSelectedDay;
                ObservableLong calendarDataSelectedDate;
                if (calendarData != null) {
                    calendarDataSelectedDay = calendarData.getDateSelectedListener();
                    calendarDataSelectedDate = calendarData.getSelectedMillis();
                } else {
                    calendarDataSelectedDay = null;
                    calendarDataSelectedDate = null;
                }
                updateRegistration(4, calendarDataSelectedDay);
                updateRegistration(8, calendarDataSelectedDate);
                calendarDataSelectedDayGet = calendarDataSelectedDay != null ? calendarDataSelectedDay.get() : null;
                if (calendarDataSelectedDate != null) {
                    calendarDataSelectedDateGet = calendarDataSelectedDate.get();
                } else {
                    calendarDataSelectedDateGet = 0L;
                }
            } else {
                calendarDataSelectedDateGet = 0L;
                calendarDataSelectedDayGet = null;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                ObservableField<Boolean> calendarDataDealCount;
                if (calendarData != null) {
                    calendarDataDealCount = calendarData.getDateHasItem();
                } else {
                    calendarDataDealCount = null;
                }
                updateRegistration(5, calendarDataDealCount);
                if (calendarDataDealCount != null) {
                    calendarDataDealCountGet = calendarDataDealCount.get();
                } else {
                    calendarDataDealCountGet = null;
                }
            } else {
                calendarDataDealCountGet = null;
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                ObservableField<String> calendarDataTitleText;
                if (calendarData != null) {
                    calendarDataTitleText = calendarData.getMonthTitle();
                } else {
                    calendarDataTitleText = null;
                }
                updateRegistration(6, calendarDataTitleText);
                if (calendarDataTitleText != null) {
                    calendarDataTitleTextGet = calendarDataTitleText.get();
                } else {
                    calendarDataTitleTextGet = null;
                }
            } else {
                calendarDataTitleTextGet = null;
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                ObservableLong calendarDataMinDate;
                if (calendarData != null) {
                    calendarDataMinDate = calendarData.getMinMillis();
                } else {
                    calendarDataMinDate = null;
                }
                updateRegistration(7, calendarDataMinDate);
                if (calendarDataMinDate != null) {
                    calendarDataMinDateGet = calendarDataMinDate.get();
                } else {
                    calendarDataMinDateGet = 0L;
                }
            } else {
                calendarDataMinDateGet = 0L;
            }
        } else {
            // With no data bit set, every value falls back to null or 0L. None of the data view
            // steps below run either, since all their masks lie inside 0x15fb.
            calendarDataTitleTextGet = null;
            calendarDataLoadingStateGet = null;
            calendarDataMonthListenerGet = null;
            calendarDataSelectedDayGet = null;
            calendarDataDealCountGet = null;
            calendarDataMaxDateGet = 0L;
            calendarDataSelectedDateGet = 0L;
            calendarDataMinDateGet = 0L;
        }

        TitleFormatter calendarStateMonthLabelFormatter;
        WeekDayFormatter calendarStateWeekdayFormatter;
        View.OnClickListener calendarStateConfirmClickGet;
        // 0x1a04 covers the DealCalendarDialogViewModel inputs: 0x1000, 0x800, and the observables at slots 2
        // (0x4) and 9 (0x200).
        if ((dirtyFlags & 0x1a04L) != 0) {
            // The formatters are plain getters with no observable slot, so they refresh only on a
            // full pass or a new DealCalendarDialogViewModel (0x1800).
            if ((dirtyFlags & 0x1800L) != 0 && calendarState != null) {
                calendarStateWeekdayFormatter = calendarState.getWeekdayFormatter();
                calendarStateMonthLabelFormatter = calendarState.getMonthLabelFormatter();
            } else {
                calendarStateWeekdayFormatter = null;
                calendarStateMonthLabelFormatter = null;
            }
            // 0x1804 adds slot 2 (0x4), the confirm click observable, to the full and state bits.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<View.OnClickListener> calendarStateConfirmClick;
                if (calendarState != null) {
                    calendarStateConfirmClick = calendarState.getConfirmClick();
                } else {
                    calendarStateConfirmClick = null;
                }
                updateRegistration(2, calendarStateConfirmClick);
                if (calendarStateConfirmClick != null) {
                    calendarStateConfirmClickGet = calendarStateConfirmClick.get();
                } else {
                    calendarStateConfirmClickGet = null;
                }
            } else {
                calendarStateConfirmClickGet = null;
            }
            // If this block is skipped, the cancel listener keeps its null start value, and the
            // cancelButton step, which has the same mask, is skipped too.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<View.OnClickListener> calendarStateCancelClick;
                if (calendarState != null) {
                    calendarStateCancelClick = calendarState.getCancelClick();
                } else {
                    calendarStateCancelClick = null;
                }
                updateRegistration(9, calendarStateCancelClick);
                if (calendarStateCancelClick != null) {
                    calendarStateCancelClickGet = calendarStateCancelClick.get();
                }
            }
        } else {
            calendarStateCancelClickGet = null;
            calendarStateConfirmClickGet = null;
            calendarStateMonthLabelFormatter = null;
            calendarStateWeekdayFormatter = null;
        }

        // Each view step uses the mask of the block that computed its value, or a subset of it, so
        // a value is only pushed after it was freshly read.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.cancelButton.setOnClickListener(calendarStateCancelClickGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.applyButton.setOnClickListener(calendarStateConfirmClickGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // 0x1500 leaves out the listener bit 0x10, so a new selection listener alone does not
            // move the current date. With no selected-millis observable the value is 0L, giving a
            // Joda DateTime at the epoch instant.
            com.belnoro.coreui.binding.MaterialCalendarBindings.setCurrentDate(this.calendarView, new org.joda.time.DateTime(calendarDataSelectedDateGet));
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            MaterialCalendarViewBindings.setMaxDate(this.calendarView, calendarDataMaxDateGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            MaterialCalendarViewBindings.setMinDate(this.calendarView, calendarDataMinDateGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.calendarView.setOnMonthChangedListener(calendarDataMonthListenerGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.calendarView.setTitleFormatter(calendarStateMonthLabelFormatter);
            this.calendarView.setWeekDayFormatter(calendarStateWeekdayFormatter);
        }
        if ((dirtyFlags & 0x1510L) != 0) {
            MaterialCalendarViewBindings.setSelectedDate(this.calendarView, calendarDataSelectedDateGet, calendarDataSelectedDayGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // The loading value shows or hides the container, and a null Boolean is passed through
            // as it is.
            ViewBindings2.setVisibleOrGone(this.frameContainer, calendarDataLoadingStateGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, calendarDataTitleTextGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // titleText and emptyView take the same date-has-item value, so they are shown or
            // hidden together.
            ViewBindings2.setVisibleOrGone(this.titleText, calendarDataDealCountGet);
            ViewBindings2.setVisibleOrGone(this.emptyView, calendarDataDealCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
