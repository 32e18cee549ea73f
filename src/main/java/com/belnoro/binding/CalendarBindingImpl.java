package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belnoro.app.mapping.PaxDateTimeViewModel;
import com.belnoro.coreui.binding.MaterialCalendarBindings;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.joda.time.DateTime;

/**
 * Binds the date range and selection of PaxDateTimeViewModel to one calendar. Bits: 0x1 minDate,
 * 0x2 currentDate, 0x4 selectedDate, 0x8 maxDate, 0x10 view model, 0x20 full rebind.
 */
public class CalendarBindingImpl extends CalendarBinding3 {

	/**
	 * There are no includes and no id-only views. The two slots are the root (0) and the calendar
	 * (1).
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// bit flags of the bindings that still have to be evaluated
	private long mDirtyFlags = -1L;
	@NonNull
	private final NestedScrollView rootLayout;

	public CalendarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 observed local fields: four LiveData dates (min, current, selected, max).
		super(bindingComponent, root, 4
				, (MaterialCalendarView) bindings[1]
				);
		this.calendarView.setTag(null);
		this.rootLayout = (NestedScrollView) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * These handlers only mark the change. The values are read later in executeBindings.
	 */
	private boolean onChangeMinDate(LiveData<DateTime> minDate, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		return true;
	}

	private boolean onChangeCurrentDate(LiveData<DateTime> currentDate, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		return true;
	}

	private boolean onChangeSelectedDate(LiveData<DateTime> selectedDate, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		return true;
	}

	private boolean onChangeMaxDate(LiveData<DateTime> maxDate, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		return true;
	}

	/**
	 * There is no included binding, so only this object's bits count.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 32 is 0x20. Every mask below contains it, so all four setters run.
			mDirtyFlags = 32;
		}
		requestRebind();
	}

    @Override
    public void setViewModel(PaxDateTimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DateTime viewModelSelectedDateGet = null;
		PaxDateTimeViewModel viewModel = this.mViewModel;
		LiveData<DateTime> viewModelMaxDate = null;
		DateTime viewModelMinDateGetE = null;
		DateTime viewModelCurrentDateGetE = null;
		LiveData<DateTime> viewModelSelectedDate = null;
		LiveData<DateTime> viewModelMinDate = null;
		LiveData<DateTime> viewModelCurrentDate = null;
		DateTime viewModelMaxDateGetE = null;

		// 0x3f covers every bit, so any change enters this block.
		if ((dirtyFlags & 0x3fL) != 0) {


			if ((dirtyFlags & 0x31L) != 0) {

					// read viewModel.minDate
				viewModelMinDate = viewModel != null ? viewModel.getEarliestDate() : null;
				// LiveData changes arrive only while a lifecycle owner is set on this binding.
				updateLiveDataRegistration(0, viewModelMinDate);


				// A LiveData that has no value yet yields null, and that null is passed to the
				// setter.
				if (viewModelMinDate != null) {
					// read viewModel.minDate.getValue()
					viewModelMinDateGetE = viewModelMinDate.getValue();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {

					// read viewModel.currentDate
				viewModelCurrentDate = viewModel != null ? viewModel.getDateTimeLive() : null;
				updateLiveDataRegistration(1, viewModelCurrentDate);


				if (viewModelCurrentDate != null) {
					// read viewModel.currentDate.getValue()
					viewModelCurrentDateGetE = viewModelCurrentDate.getValue();
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {

					// read viewModel.selectedDate
				viewModelSelectedDate = viewModel != null ? viewModel.getSelectedDateTimeLive() : null;
				updateLiveDataRegistration(2, viewModelSelectedDate);


				if (viewModelSelectedDate != null) {
					// read viewModel.selectedDate.get()
					viewModelSelectedDateGet = viewModelSelectedDate.getValue();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {

					// read viewModel.maxDate
				viewModelMaxDate = viewModel != null ? viewModel.getLatestDate() : null;
				updateLiveDataRegistration(3, viewModelMaxDate);


				if (viewModelMaxDate != null) {
					// read viewModel.maxDate.getValue()
					viewModelMaxDateGetE = viewModelMaxDate.getValue();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x38L) != 0) {

			// A full pass applies max, min, selected, then current. A single change runs only the
			// setter for its own field.
			MaterialCalendarBindings.setMaxDate(this.calendarView, viewModelMaxDateGetE);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			MaterialCalendarBindings.setMinDate(this.calendarView, viewModelMinDateGetE);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			MaterialCalendarBindings.setSelectedDate(this.calendarView, viewModelSelectedDateGet);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			MaterialCalendarBindings.setCurrentDate(this.calendarView, viewModelCurrentDateGetE);
		}
		// The model's date listener (onDateChanged) goes on with the model, so a tapped day reaches it.
		if ((dirtyFlags & 0x30L) != 0) {
			MaterialCalendarBindings.bindOnDateChangedListener(this.calendarView, viewModel != null ? viewModel.getDateListeners().get() : null);
		}
	}

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // All four indices must stay LiveData<DateTime>,
                // as they were registered in executeBindings.
                return onChangeMinDate((LiveData<DateTime>) object, fieldId);
            case 1 :
                return onChangeCurrentDate((LiveData<DateTime>) object, fieldId);
            case 2 :
                return onChangeSelectedDate((LiveData<DateTime>) object, fieldId);
            case 3 :
                return onChangeMaxDate((LiveData<DateTime>) object, fieldId);
        }
        return false;
    }

}
