/*
 * Connects a PaxDateTimeViewModel to two NumberPickers inside a LinearLayout. Six observables are
 * watched, one dirty bit each. The year label, hour options and hour listener feed hourPicker. The
 * month label, minute listener and minute options feed minutePicker. executeBindings rereads only
 * the group whose mask contains a dirty bit, then calls ViewBindings.bindDisplayedValues for that
 * picker. A change on one side therefore leaves the other picker untouched. Replacing the view
 * model or invalidating refreshes both groups.
 */
package com.belnoro.binding;

public class PickerBinding extends NumberPickerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.yearLabel
        flag 1 (0x2L): viewModel.monthLabel
        flag 2 (0x4L): viewModel.hourOptions
        flag 3 (0x8L): viewModel.hourListeners
        flag 4 (0x10L): viewModel.minuteListeners
        flag 5 (0x20L): viewModel.minuteOptions
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public PickerBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Three slots: the container in 0, hourPicker in 1 and minutePicker in 2. There is no ID
        // map, so none of the three is looked up by ID.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PickerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 local fields are registration slots 0 to 5. Each is dispatched by onFieldChange,
        // and each dirty bit equals 1 shifted left by its slot number.
        super(bindingComponent, root, 6
            , (android.widget.NumberPicker) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.hourPicker.setTag(null);
        this.minutePicker.setTag(null);
        this.pickerContainer.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is inside both group masks, 0xcd and 0xf2, so one invalidation rebinds both
                // pickers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits like this: 0 yearLabel 0x1, 1 monthLabel 0x2, 2 hourOptions 0x4, 3
        // hourListeners 0x8, 4 minuteListeners 0x10, 5 minuteOptions 0x20. The casts must match
        // the types registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFirstOptions((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
            case 3 :
                return onChangeFirstListener((androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>>) object, fieldId);
            case 4 :
                return onChangeSecondListener((androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>>) object, fieldId);
            case 5 :
                return onChangeSecondOptions((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers follows this same rule: a whole-object notification (field id 0)
     * sets its own bit and returns true so a pass is scheduled, and any other id is ignored.
     */
    private boolean onChangeFirstText(androidx.lifecycle.LiveData<java.lang.String> ViewModelYearLabel, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMonthLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in the hour group mask 0xcd, so new hour options rebind only hourPicker.
     */
    private boolean onChangeFirstOptions(androidx.lifecycle.LiveData<java.lang.String[]> ViewModelHourOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstListener(androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>> ViewModelHourListeners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in the minute group mask 0xf2.
     */
    private boolean onChangeSecondListener(androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>> ViewModelMinuteListeners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondOptions(androidx.lifecycle.LiveData<java.lang.String[]> ViewModelMinuteOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belnoro.app.mapping.PaxDateTimeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of both group masks, so a new view model, or null, re-reads and rebinds
            // both pickers.
            mDirtyFlags |= 0x40L;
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
        // localize variables for thread safety
        // viewModel
        com.belnoro.app.mapping.PaxDateTimeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.monthLabel
        androidx.lifecycle.LiveData<java.lang.String> viewModelMonthLabel = null;
        // viewModel.minuteListeners
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>> viewModelMinuteListeners = null;
        // These unwrapped values stay null whenever the view model, or the observable holding
        // them, is null, so the pickers are given nulls in that case.
        java.lang.String viewModelMonthLabelEtValue = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelMinuteListenersGetValue = null;
        // viewModel.yearLabel
        androidx.lifecycle.LiveData<java.lang.String> viewModelYearLabel = null;
        // viewModel.hourListeners
        androidx.databinding.ObservableField<kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>> viewModelHourListeners = null;
        // viewModel.hourOptions
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelHourOptions = null;
        java.lang.String viewModelYearLabelEtValue = null;
        // viewModel.minuteOptions
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelMinuteOptions = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelHourListenersGetValue = null;
        java.lang.String[] viewModelMinuteOptionsEtValue = null;
        java.lang.String[] viewModelHourOptionsEtValue = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0xff covers all eight flag bits, so any dirty bit enters this block. The two inner masks
        // then choose which group to read.
        if ((dirtyFlags & 0xffL) != 0) {

                    // 0xcd = yearLabel 0x1 | hourOptions 0x4 | hourListeners 0x8 | viewModel 0x40
                    // | invalidateAll 0x80.
                    if ((dirtyFlags & 0xcdL) != 0) {

                            if (viewModelJavaLangObjectNull) {
                                    // read viewModel.yearLabel
                                    viewModelYearLabel = viewModel.getYearLabel();
                                    // read viewModel.hourOptions
                                    viewModelHourOptions = viewModel.getHourOptions();
                                    // read viewModel.hourListeners
                                    viewModelHourListeners = viewModel.getHourListeners();
                            }
                            // These registrations run even for a null view model, which drops any
                            // observers from an earlier one. LiveData registered this way is
                            // observed only while a lifecycle owner is set on the binding.
                            updateLiveDataRegistration(0, viewModelYearLabel);
                            updateLiveDataRegistration(2, viewModelHourOptions);
                            updateRegistration(3, viewModelHourListeners);
                            if (viewModelYearLabel != null) {
                                // read viewModel.yearLabel.getValue()
                                viewModelYearLabelEtValue = viewModelYearLabel.getValue();
                            }
                            if (viewModelHourOptions != null) {
                                // read viewModel.hourOptions.getValue()
                                viewModelHourOptionsEtValue = viewModelHourOptions.getValue();
                            }
                            if (viewModelHourListeners != null) {
                                // read viewModel.hourListeners.get()
                                viewModelHourListenersGetValue = viewModelHourListeners.get();
                            }
                    }
                    // 0xf2 = monthLabel 0x2 | minuteListeners 0x10 | minuteOptions 0x20 |
                    // viewModel 0x40 | invalidateAll 0x80.
                    if ((dirtyFlags & 0xf2L) != 0) {

                            if (viewModelJavaLangObjectNull) {
                                    // read viewModel.monthLabel
                                    viewModelMonthLabel = viewModel.getMonthLabel();
                                    // read viewModel.minuteListeners
                                    viewModelMinuteListeners = viewModel.getMinuteListeners();
                                    // read viewModel.minuteOptions
                                    viewModelMinuteOptions = viewModel.getMinuteOptions();
                            }
                            // Slots 1, 4 and 5 must match the case numbers in onFieldChange, or a
                            // change would set the wrong group's bit.
                            updateLiveDataRegistration(1, viewModelMonthLabel);
                            updateRegistration(4, viewModelMinuteListeners);
                            updateLiveDataRegistration(5, viewModelMinuteOptions);
                            if (viewModelMonthLabel != null) {
                                // read viewModel.monthLabel.getValue()
                                viewModelMonthLabelEtValue = viewModelMonthLabel.getValue();
                            }
                            if (viewModelMinuteListeners != null) {
                                // read viewModel.minuteListeners.get()
                                viewModelMinuteListenersGetValue = viewModelMinuteListeners.get();
                            }
                            if (viewModelMinuteOptions != null) {
                                // read viewModel.minuteOptions.getValue()
                                viewModelMinuteOptionsEtValue = viewModelMinuteOptions.getValue();
                            }
                    }
        }
        // Example: a month label change sets 0x2. Since 0x2 & 0xcd is 0 and 0x2 & 0xf2 is 0x2,
        // only minutePicker is rebound.
        if ((dirtyFlags & 0xcdL) != 0) {

            // hourPicker receives the hour listener, a fixed null, the year label text and the
            // hour options array, in that order.
            com.belnoro.coreui.binding.ViewBindings.bindDisplayedValues(this.hourPicker, viewModelHourListenersGetValue, null, viewModelYearLabelEtValue, viewModelHourOptionsEtValue);
        }
        if ((dirtyFlags & 0xf2L) != 0) {

            // minutePicker receives the same argument layout, filled from the month label, minute
            // listener and minute options.
            com.belnoro.coreui.binding.ViewBindings.bindDisplayedValues(this.minutePicker, viewModelMinuteListenersGetValue, null, viewModelMonthLabelEtValue, viewModelMinuteOptionsEtValue);
        }
    }
}
