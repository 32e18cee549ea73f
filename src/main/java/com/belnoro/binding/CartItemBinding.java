/*
 * Connects a PickerDialogViewModel's observable text, flag, count and listener fields to three
 * text views and two buttons inside a LinearLayout. setModel or invalidateAll raises dirty bits
 * and requests a rebind. executeBindings then snapshots and clears the bits, re-reads only the
 * fields whose bit is set, re-registers a listener on each observable it reads, and pushes the
 * values into the views. When a registered observable later changes, onFieldChange routes its
 * local field id to a handler that sets that field's bit, so the next pass refreshes only the
 * affected views.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.common.dialog.picker.PickerDialogViewModel;

/**
 * Binds a PickerDialogViewModel to a row of six views. Each of the model's eight observable fields
 * has its own dirty bit, so a change to one field re-sets only the views that read it.
 */
public class CartItemBinding extends SimpleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView peopleText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.Button addButton;
    @NonNull
    private final android.widget.Button removeButton;
    /**
     * Bit layout: 0x1 hint, 0x2 label, 0x4 timePickerVisible, 0x8 showPax, 0x10 selectedTab, 0x20
     * cancelListener, 0x40 showCalendar, 0x80 confirmListener, 0x100 model replaced, 0x200
     * invalidate-all. The starting value of -1 keeps everything pending until the constructor's
     * invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;
    // variables
    @androidx.annotation.Nullable
    private PickerDialogViewModel mModel;

    public CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's six tagged views into an array indexed by tag number; the private
        // constructor casts each slot to the view type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding registers, matching local field ids
        // 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.peopleText = (android.widget.TextView) bindings[2];
        this.peopleText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.addButton = (android.widget.Button) bindings[4];
        this.addButton.setTag(null);
        this.removeButton = (android.widget.Button) bindings[5];
        this.removeButton.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x200, and every field mask in executeBindings includes 0x200,
        // so the first pass reads, registers and applies all eight fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing into them: 0x200 alone is enough because every
            // read and write mask below contains it.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Stores the model before raising 0x100 so the rebind reads the new reference. 0x100 is in
     * every field mask, so all eight fields are re-read and their listeners move to the new
     * model's observables. With a null model the views get null text and listeners, false flags
     * and a count of 0.
     */
    public void setModel(@androidx.annotation.Nullable PickerDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    /**
     * Field id 0 means the observable's whole value changed. It sets 0x80 so the next pass
     * re-reads confirmListener and reattaches it to addButton; any other property id returns false
     * and marks nothing.
     */
    private boolean onChangeAddClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ComBelnoroPickersViewmodelPaxDateTimeViewModelConfirmListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which triggers the cancelListener read and resets removeButton's listener.
     */
    private boolean onChangeRemoveClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ComBelnoroPickersViewmodelPaxDateTimeViewModelCancelListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which refreshes the label text shown in titleText.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<String> ComBelnoroPickersViewmodelPaxDateTimeViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which refreshes showPax and with it titleText's visibility.
     */
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean ComBelnoroPickersViewmodelPaxDateTimeViewModelShowPax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which refreshes showCalendar and with it peopleText's visibility.
     */
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean ComBelnoroPickersViewmodelPaxDateTimeViewModelShowCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which refreshes timePickerVisible and with it nameText's visibility.
     */
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableBoolean ComBelnoroPickersViewmodelPaxDateTimeViewModelTimePickerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which re-reads selectedTab as the count for peopleText's plural text.
     */
    private boolean onChangePeopleCount(androidx.databinding.ObservableField<java.lang.Integer> ComBelnoroPickersViewmodelPaxDateTimeViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1, which refreshes the hint text shown in nameText.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ComBelnoroPickersViewmodelPaxDateTimeViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, so each
     * case number and cast must match the observable registered in that slot. Returns true only
     * when a handler marks a bit dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePeopleCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeRemoveClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeAddClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickerDialogViewModel model = mModel;
        java.lang.String titleAndroidDatabindingObservableFieldGet = null;
        java.lang.String subtitleAndroidDatabindingObservableFieldGet = null;
        boolean selectedFlagAndroidDatabindingObservableBooleanGet = false;
        boolean visibleFlagAndroidDatabindingObservableBooleanGet = false;
        int peopleCountUnboxed = 0;
        android.view.View.OnClickListener removeClickListenerAndroidDatabindingObservableFieldGet = null;
        boolean enabledFlagAndroidDatabindingObservableBooleanGet = false;
        android.view.View.OnClickListener addClickListenerAndroidDatabindingObservableFieldGet = null;

        // 0x3ff covers all ten bits. Each inner mask is one field bit plus 0x300, so a new model
        // or a full invalidate re-reads every field. Example: a hint change alone leaves 0x1,
        // which matches 0x301 and no other mask.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelHint = null;
                if (model != null) {
                    // read model.hint
                    modelHint = model.getHint();
                }
                // Registration runs even when modelHint is null, which drops the listener on
                // whatever observable held slot 0 before.
                updateRegistration(0, modelHint);
                if (modelHint != null) {
                    titleAndroidDatabindingObservableFieldGet = modelHint.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelLabel = null;
                if (model != null) {
                    // read model.label
                    modelLabel = model.getLabel();
                }
                updateRegistration(1, modelLabel);
                if (modelLabel != null) {
                    subtitleAndroidDatabindingObservableFieldGet = modelLabel.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableBoolean modelTimePickerVisible = null;
                if (model != null) {
                    // read model.timePickerVisible
                    modelTimePickerVisible = model.getTimePickerVisible();
                }
                updateRegistration(2, modelTimePickerVisible);
                if (modelTimePickerVisible != null) {
                    selectedFlagAndroidDatabindingObservableBooleanGet = modelTimePickerVisible.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableBoolean modelShowPax = null;
                if (model != null) {
                    // read model.showPax
                    modelShowPax = model.getShowPax();
                }
                updateRegistration(3, modelShowPax);
                if (modelShowPax != null) {
                    visibleFlagAndroidDatabindingObservableBooleanGet = modelShowPax.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> modelSelectedTab = null;
                if (model != null) {
                    // read model.selectedTab
                    modelSelectedTab = model.getSelectedTab();
                }
                updateRegistration(4, modelSelectedTab);
                // safeUnbox turns a missing observable or a null Integer into 0, so the plural
                // text gets a count of 0 instead of failing on unboxing.
                peopleCountUnboxed = ViewDataBinding.safeUnbox(modelSelectedTab != null ? modelSelectedTab.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> modelCancelListener = null;
                if (model != null) {
                    // read model.cancelListener
                    modelCancelListener = model.getCancelListener();
                }
                updateRegistration(5, modelCancelListener);
                if (modelCancelListener != null) {
                    removeClickListenerAndroidDatabindingObservableFieldGet = modelCancelListener.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableBoolean modelShowCalendar = null;
                if (model != null) {
                    // read model.showCalendar
                    modelShowCalendar = model.getShowCalendar();
                }
                updateRegistration(6, modelShowCalendar);
                if (modelShowCalendar != null) {
                    enabledFlagAndroidDatabindingObservableBooleanGet = modelShowCalendar.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> modelConfirmListener = null;
                if (model != null) {
                    // read model.confirmListener
                    modelConfirmListener = model.getConfirmListener();
                }
                updateRegistration(7, modelConfirmListener);
                if (modelConfirmListener != null) {
                    addClickListenerAndroidDatabindingObservableFieldGet = modelConfirmListener.get();
                }
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // only touched when its value was re-read in this pass.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitleAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindings.setVisible(this.titleText, visibleFlagAndroidDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // peopleText takes its visibility from showCalendar (0x40) and its text from
            // selectedTab (0x10); the two are updated independently.
            TextViewBindings.setVisible(this.peopleText, enabledFlagAndroidDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindings.setQuantityText(this.peopleText, peopleCountUnboxed, R.plurals.common_people);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, titleAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindings.setVisible(this.nameText, selectedFlagAndroidDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The listener is set to whatever the observable holds, so a null value detaches the
            // button's click listener.
            this.addButton.setOnClickListener(addClickListenerAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.removeButton.setOnClickListener(removeClickListenerAndroidDatabindingObservableFieldGet);
        }
    }
}
