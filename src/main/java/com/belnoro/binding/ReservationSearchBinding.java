/*
 * Binds a ServiceBarViewModel to a search toolbar with three tappable containers and four text
 * views. The model's five observables (time slot count, time, selected service, pax count and the
 * take-away flag) are registered inside executeBindings under slots 0 to 4; when one fires,
 * onFieldChange routes by slot to a handler that sets that observable's dirty bit, and because it
 * returns true the base class requests a rebind, so executeBindings re-reads and rewrites only the
 * views behind set bits. Taps go through ClickListenerAdapter into onItemClicked, which opens the
 * matching picker on the current view model. Observables are registered only during a bind pass,
 * so a new model is watched only after the pass that follows setViewModel.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.core.common.event.ObservableValue;
import com.belnoro.core.network2.ServiceType;
import com.belnoro.ui.callback.ClickListenerAdapter;
import com.belnoro.feature.servicebar.ServiceBarViewModel;
import com.google.android.material.appbar.AppBarLayout;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ReservationSearchBinding extends FeatureToolbarBinding implements ClickListenerAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener bottomClickListener;
    private final View.OnClickListener leftClickListener;
    private final View.OnClickListener rightClickListener;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView peopleCountView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView timeZoneView;
    // 0x1..0x10: observed fields, 0x20: view model, 0x40: full rebind
    private long dirtyFlags = -1L;
    static {
        // These two ids fill slots 8 and 9; layout tags fill slots 0 to 7.
        sViewsWithIds.put(R.id.toolbar_partial_search_bar, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }


    public ReservationSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReservationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Five local fields, one for each observable slot that onFieldChange switches on.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (View) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (Toolbar) bindings[8]
            );
        this.appBar.setTag(null);
        this.leftContainer.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.peopleCountView = (TextView) bindings[3];
        this.peopleCountView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.timeZoneView = (TextView) bindings[7];
        this.timeZoneView.setTag(null);
        this.rightContainer.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        // source ids: 1 bottom, 2 left, 3 right
        rightClickListener = new ClickListenerAdapter(this, 3);
        bottomClickListener = new ClickListenerAdapter(this, 1);
        leftClickListener = new ClickListenerAdapter(this, 2);
        // Sets only the full-rebind bit, which every mask in executeBindings includes, so the
        // first pass reads all five observables and attaches the click listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Slot numbers must match the first argument of each registration call in executeBindings,
        // or a change would set another observable's bit or none.
        switch (index) {
            case 0 :
                return onChangeTimeSlotCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeTime((LiveData<DateTime>) object, fieldId);
            case 2 :
                return onChangeSelectedService((ObservableValue<ServiceType>) object, fieldId);
            case 3 :
                return onChangePaxCount((ObservableValue<Integer>) object, fieldId);
            case 4 :
                return onChangeNotTakeAway((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaxCount(ObservableValue<Integer> PaxCount, int fieldId) {
        // Field id 0 means the observed value itself changed; any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSlotCount(ObservableField<Integer> TimeSlotCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedService(ObservableValue<ServiceType> SelectedService, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotTakeAway(LiveData<Boolean> notTakeAway, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(LiveData<DateTime> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_) {
        // Left opens the pax picker, right the time picker and bottom the service picker; with no
        // view model set a tap does nothing.
        switch(sourceId) {
            case 2: {
                ServiceBarViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showPaxPicker();
                }
                break;
            }
            case 3: {
                ServiceBarViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showTimePicker();
                }
                break;
            }
            case 1: {
                ServiceBarViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showServicePicker();
                }
                break;
            }
            default:
            break;
        }
    }
    @Override
    public void setViewModel(ServiceBarViewModel viewModel) {
        // Bit 0x20 is in every per-observable mask, so the next pass re-fetches and re-registers
        // all five observables from the new model, replacing the old registrations.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so an observable firing during this pass sets a fresh
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceBarViewModel viewModel = this.viewModel;
        int viewModelSelectedServiceLabelResId;
        Boolean viewModelNotTakeAwayGetValue;
        int viewModelPaxCountGetValue;
        DateTimeZone viewModelTimeZone;
        int viewModelTimeSlotCountGet;
        DateTime viewModelTimeGetValue;

        // 0x7f covers every bit; with none set the else branch gives each value its default, and
        // every view write below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is the slot count bit plus the view model and full-rebind bits. Example:
            // after a pax change only 0x8 is set; 0x8 & 0x61 is 0 so this block is skipped, while
            // 0x8 & 0x68 is nonzero so only the pax count is re-read and timeView rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Integer> viewModelTimeSlotCount;
                if (viewModel != null) {
                    viewModelTimeSlotCount = viewModel.getTimeSlotCount();
                } else {
                    viewModelTimeSlotCount = null;
                }
                // Registration moves the listener to the observable the model returns now, or
                // removes it when that is null, so slot 0 follows the current ObservableField.
                updateRegistration(0, viewModelTimeSlotCount);
                // safeUnbox turns a null field or null value into 0.
                viewModelTimeSlotCountGet = ViewDataBinding.safeUnbox(viewModelTimeSlotCount != null ? viewModelTimeSlotCount.get() : null);
            } else {
                viewModelTimeSlotCountGet = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<DateTime> viewModelTime;
                if (viewModel != null) {
                    viewModelTime = viewModel.getTime();
                    // The time zone is read with the time but is not observed, so a zone change
                    // alone reaches the view only with a time change, a new model or a full
                    // rebind.
                    viewModelTimeZone = viewModel.getTimeZone();
                } else {
                    viewModelTime = null;
                    viewModelTimeZone = null;
                }
                // LiveData slots deliver updates only while a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(1, viewModelTime);
                viewModelTimeGetValue = viewModelTime != null ? viewModelTime.getValue() : null;
            } else {
                viewModelTimeGetValue = null;
                viewModelTimeZone = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableValue<ServiceType> viewModelSelectedService;
                if (viewModel != null) {
                    viewModelSelectedService = viewModel.getSelectedService();
                } else {
                    viewModelSelectedService = null;
                }
                // ObservableValue goes through the LiveData registration, so its changes arrive in
                // slot 2.
                updateLiveDataRegistration(2, viewModelSelectedService);
                ServiceType viewModelSelectedServiceGetValue;
                if (viewModelSelectedService != null) {
                    viewModelSelectedServiceGetValue = viewModelSelectedService.getValue();
                } else {
                    viewModelSelectedServiceGetValue = null;
                }
                // With no model or no selected service the label id stays 0.
                if (viewModelSelectedServiceGetValue != null) {
                    viewModelSelectedServiceLabelResId = viewModelSelectedServiceGetValue.getLabelResId();
                } else {
                    viewModelSelectedServiceLabelResId = 0;
                }
            } else {
                viewModelSelectedServiceLabelResId = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableValue<Integer> viewModelPaxCount;
                if (viewModel != null) {
                    viewModelPaxCount = viewModel.getPaxCount();
                } else {
                    viewModelPaxCount = null;
                }
                updateLiveDataRegistration(3, viewModelPaxCount);
                viewModelPaxCountGetValue = ViewDataBinding.safeUnbox(viewModelPaxCount != null ? viewModelPaxCount.getValue() : null);
            } else {
                viewModelPaxCountGetValue = 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelNotTakeAway;
                if (viewModel != null) {
                    viewModelNotTakeAway = viewModel.getNotTakeAway();
                } else {
                    viewModelNotTakeAway = null;
                }
                updateLiveDataRegistration(4, viewModelNotTakeAway);
                // The Boolean stays boxed, so a null value is passed on to setVisibleOrGone as is.
                if (viewModelNotTakeAway != null) {
                    viewModelNotTakeAwayGetValue = viewModelNotTakeAway.getValue();
                } else {
                    viewModelNotTakeAwayGetValue = null;
                }
            } else {
                viewModelNotTakeAwayGetValue = null;
            }
        } else {
            viewModelPaxCountGetValue = 0;
            viewModelTimeGetValue = null;
            viewModelSelectedServiceLabelResId = 0;
            viewModelTimeZone = null;
            viewModelTimeSlotCountGet = 0;
            viewModelNotTakeAwayGetValue = null;
        }
        // Listeners are attached only on a full rebind; setViewModel alone does not reattach them,
        // and the adapters read this.viewModel when a tap happens.
        if ((dirtyFlags & 0x40L) != 0) {
            this.bottomContainer.setOnClickListener(this.bottomClickListener);
            this.leftContainer.setOnClickListener(this.leftClickListener);
            this.rightContainer.setOnClickListener(this.rightClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindings.setVisibleOrGone(this.leftContainer, viewModelNotTakeAwayGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The slot count picks the plural form of the restaurants string shown in dateView.
            TextViewBindings.setPluralText(this.dateView, viewModelTimeSlotCountGet, R.plurals.common_restaurants);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The selected service's label goes into peopleCountView as a string resource id.
            this.peopleCountView.setText(viewModelSelectedServiceLabelResId);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The pax count picks the plural form of the people string shown in timeView.
            TextViewBindings.setPluralText(this.timeView, viewModelPaxCountGetValue, R.plurals.common_people);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // timeZoneView gets the time formatted with the model's time zone; both are null when
            // no model is set.
            TextViewBindings.setFormattedDateTime(this.timeZoneView, viewModelTimeGetValue, viewModelTimeZone);
        }
    }
}
