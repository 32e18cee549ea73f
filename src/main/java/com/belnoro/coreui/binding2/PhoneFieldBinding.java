/*
 * Binds a PhoneLoginViewModel both ways to a country-code picker and a phone text field. Model
 * fields drive the picker's color, default country, selected country and validity listener, and
 * the field's enabled state, text and error; picker choices and typed text flow back through three
 * inverse listeners into the model. mDirtyFlags records what changed: bits 0x1 to 0x40 for the
 * seven registered fields, 0x80 for a new view model and 0x100 for the first pass. onFieldChange,
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the bits, then rereads and reapplies only the blocks whose masks they hit. Each read or
 * write of mDirtyFlags in the methods holds the lock on this.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.CoreUiResources;
import com.belnoro.coreui.MiscResourceIds;
import com.belnoro.coreui.binding.CountryCodePickerBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.phone.PhoneLoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * countryCodePicker, phoneInput and mViewModel are inherited fields; this class adds the root
 * LinearLayout, the TextInputLayout, the three inverse listeners and the dirty flags.
 */
public class PhoneFieldBinding extends CountryCodeInputBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, and the
     * bindings array holds just the four tagged views, indexed 0 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViews = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextInputLayout phoneInputLayout;
    /**
     * Takes the picker's selected country code and stores it in viewModel.getPhoneNumberLive().
     * Nothing is stored while the view model or that field is null, so a pick made before
     * setViewModel is dropped.
     */
    private InverseBindingListener countryNameListener = new InverseBindingListener() {
        // Reads the picker on each call, so the value stored is whatever the picker shows when it
        // reports a change. The field written here is registered under id 5, so storing a new
        // value marks 0x20 and the next pass hands it back to setCountryByPhoneCode.
        @Override
        public void onChange() {
            // Inverse of model.countryCode.get()
            //         is model.countryCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = CountryCodePickerBindings.getSelectedCountryCode(countryCodePicker);
            // localize variables for thread safety
            // model
            PhoneLoginViewModel viewModel = PhoneFieldBinding.this.mViewModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.countryCode != null
            boolean modelCountryCodeJavaLangObjectNull = false;
            // model.countryCode
            androidx.databinding.ObservableField<java.lang.String> modelCountryCode = null;

            modelJavaLangObjectNull = (viewModel) != (null);
            if (modelJavaLangObjectNull) {

                modelCountryCode = viewModel.getPhoneNumberLive();

                modelCountryCodeJavaLangObjectNull = (modelCountryCode) != (null);
                if (modelCountryCodeJavaLangObjectNull) {

                    modelCountryCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Takes the picker's selected name code and stores it in viewModel.getPhoneCodeLive(), with
     * the same null skips as above.
     */
    private InverseBindingListener countryCodeListener = new InverseBindingListener() {
        // The field written here, getPhoneCodeLive(), is registered under both id 4 and id 6, so a
        // stored change can rerun both setDefaultCountry and setCountryByNameCode on the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of model.countryNameCode.get()
            //         is model.countryNameCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = CountryCodePickerBindings.getSelectedCountryNameCode(countryCodePicker);
            // localize variables for thread safety
            // model
            PhoneLoginViewModel viewModel = PhoneFieldBinding.this.mViewModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.countryNameCode != null
            boolean modelCountryCodeJavaLangObjectNull = false;
            // model.countryNameCode
            androidx.databinding.ObservableField<java.lang.String> modelCountryCode1 = null;

            modelJavaLangObjectNull = (viewModel) != (null);
            if (modelJavaLangObjectNull) {

                modelCountryCode1 = viewModel.getPhoneCodeLive();
                modelCountryCodeJavaLangObjectNull = (modelCountryCode1) != (null);
                if (modelCountryCodeJavaLangObjectNull) {

                    modelCountryCode1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Takes the text of phoneInput and stores it in viewModel.getPhoneNumberInput(). Typing before a
     * view model is set is not stored.
     */
    private InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        // The field written here is registered under id 2, so a stored change sets 0x4 and the
        // next pass calls setText with the same text; TextViewBindingAdapter.setText leaves the
        // view alone when the text has not changed, which ends the round trip there.
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber.get()
            //         is model.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // model
            PhoneLoginViewModel viewModel = PhoneFieldBinding.this.mViewModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phoneNumber != null
            boolean modelPhoneNumberJavaLangObjectNull = false;
            // model.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber1 = null;

            modelJavaLangObjectNull = (viewModel) != (null);
            if (modelJavaLangObjectNull) {

                modelPhoneNumber1 = viewModel.getPhoneNumberInput();
                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber1) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {

                    modelPhoneNumber1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds the four tagged views under root, and the private constructor takes them
     * from the resulting array.
     */
    public PhoneFieldBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViews));
    }
    private PhoneFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local field ids, 0 to 6, that onFieldChange and updateRegistration
        // use; index 1 is the picker and index 3 the phone input.
        super(bindingComponent, root, 7, (CountryCodePicker) bindings[1], (
                TextInputEditText) bindings[3]
        );
        // Clears the tags that mapBindings matched on, so these views no longer carry binding
        // tags.
        this.countryCodePicker.setTag(null);
        this.phoneInput.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.phoneInputLayout = (TextInputLayout) bindings[2];
        this.phoneInputLayout.setTag(null);
        // Tags root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the -1 start value with 0x100 and schedules the first pass, which runs every
        // block because each mask includes 0x100.
        invalidateAll();
    }

    /**
     * Any set bit means a pass is still owed; zero means the views already reflect the model.
     */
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
        synchronized (this) {
            // Assigned as exactly 0x100, not ORed in: earlier bits can be dropped because 0x100
            // alone opens every block in executeBindings, for example 0x100 & 0x181 is nonzero.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Local field id N leads to a handler that sets bit 1 << N, and o() watches the same bit with
     * updateRegistration(N, ...). For example, id 2 sets 0x4, which gates the phone number block (0x184). Ids above
     * 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so nothing is marked and no rebind follows.
        return false;
    }
    /**
     * Only BR._all, which ObservableField.set reports, marks the bit; any other fieldId is ignored
     * and returns false. Each handler below follows the same rule with its own bit.
     */
    private boolean onChangeModelValid(androidx.databinding.ObservableField<java.lang.Boolean> ModelValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColor(androidx.databinding.ObservableField<java.lang.Integer> ModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ModelCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHint(androidx.databinding.ObservableField<java.lang.String> ModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorText(androidx.databinding.ObservableField<java.lang.String> ModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabel(androidx.databinding.ObservableField<java.lang.String> ModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x80, which every block mask includes, so the next pass rereads each field from the
     * new model and moves each of the seven registrations to it; a null model leaves every read
     * value null and every registration cleared. The inverse listeners read mViewModel when they
     * fire, so they store into the new model at once.
     */
    @Override
    public void setViewModel(PhoneLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change arriving during the pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same model even if setViewModel runs
        // meanwhile.
        PhoneLoginViewModel viewModel = this.mViewModel;
        // set only by invalidateAll(), i.e. on the first binding pass
        long initialBinding = 0x100L & dirtyFlags;
        int viewModelColorGet = 0;
        // Resolved only on the first pass; later passes leave 0 here but never use it, since
        // setTypefaceRes is also gated on initialBinding.
        int typefaceRes = initialBinding != 0 ? MiscResourceIds.miscResId : 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidGet = false;
        CountryCodePicker.PhoneNumberValidityChangeListener viewModelNumberListener = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelErrorTextGet = null;
        java.lang.String viewModelDefaultCountryGet = null;
        java.lang.String viewModelCountryCodeGet = null;
        java.lang.String viewModelCountryNameCodeGet = null;

        // 0x1ff spans all nine bits; with no bit set nothing is read, and since every apply step
        // below is gated too, the pass changes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each block runs on its own bit or on 0x80 or 0x100. Example: the enabled field
            // changes, id 0 sets 0x1, so dirtyFlags is 0x1; 0x1 & 0x181 is nonzero while 0x1 &
            // 0x182 and the rest are 0, so only this block and phoneInput.setEnabled run.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> viewModelValid = null;
                if (viewModel != null) {
                    viewModelValid = viewModel.getEnabledLive();
                }
                updateRegistration(0, viewModelValid);
                java.lang.Boolean viewModelValidGet = viewModelValid != null ? viewModelValid.get() : null;
                // safeUnbox turns a null Boolean into false, so with no model or no field the
                // input is disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelValidGet = safeUnbox(viewModelValidGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Integer> viewModelColor = null;
                if (viewModel != null) {
                    viewModelColor = viewModel.getTextColorLive();
                }
                updateRegistration(1, viewModelColor);

                java.lang.Integer viewModelColorGet1 = viewModelColor != null ? viewModelColor.get() : null;
                // A null Integer unboxes to 0, which is then passed to setContentColor.
                viewModelColorGet = safeUnbox(viewModelColorGet1);
            }
            // The validity listener is not observed, so only a new model or the first pass
            // refreshes it; a null model yields a null listener.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    viewModelNumberListener = viewModel.getCountryListener();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumberInput();
                }
                // Id 2 is the field that phoneNumberListener writes, so typed text comes back here
                // as the text to show.
                updateRegistration(2, viewModelPhoneNumber);

                viewModelPhoneNumberGet = viewModelPhoneNumber != null ? viewModelPhoneNumber.get() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getPhoneErrorLive();
                }
                updateRegistration(3, viewModelErrorText);

                viewModelErrorTextGet = viewModelErrorText != null ? viewModelErrorText.get() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelDefaultCountry = null;
                if (viewModel != null) {
                    viewModelDefaultCountry = viewModel.getPhoneCodeLive();
                }
                // Block 0x1c0 registers this same field under id 6; the two reads feed
                // setDefaultCountry and setCountryByNameCode.
                updateRegistration(4, viewModelDefaultCountry);

                viewModelDefaultCountryGet = viewModelDefaultCountry != null ? viewModelDefaultCountry.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelCountryCode = null;
                if (viewModel != null) {
                    viewModelCountryCode = viewModel.getPhoneNumberLive();
                }
                // getPhoneNumberLive() is the field that countryNameListener writes, read here as
                // the phone code for setCountryByPhoneCode.
                updateRegistration(5, viewModelCountryCode);

                viewModelCountryCodeGet = viewModelCountryCode != null ? viewModelCountryCode.get() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelCountryNameCode = null;
                if (viewModel != null) {
                    viewModelCountryNameCode = viewModel.getPhoneCodeLive();
                }
                updateRegistration(6, viewModelCountryNameCode);

                viewModelCountryNameCodeGet = viewModelCountryNameCode != null ? viewModelCountryNameCode.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            this.countryCodePicker.setContentColor(viewModelColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            CountryCodePickerBindings.setDefaultCountry(this.countryCodePicker, viewModelDefaultCountryGet);
        }
        // First pass only: the listeners are attached once and stay for the binding's life, and
        // they read mViewModel when they fire, so a later setViewModel needs no reattach.
        if (initialBinding != 0) {
            CountryCodePickerBindings.setDialogTexts(this.countryCodePicker, this.countryCodePicker.getResources().getString(CoreUiResources.countryPickerDialogTitle));
            CountryCodePickerBindings.setCountryChangeListeners(this.countryCodePicker, null, countryNameListener, countryCodeListener);
            // Only the last argument is set, so each text change runs phoneNumberListener and no
            // before, on or after callbacks are added.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneNumberListener);
            ViewBindings.setTypefaceRes(this.phoneInputLayout, typefaceRes);
        }
        // On the first pass, this step and the name-code step below run after the change listeners
        // are attached above.
        if ((dirtyFlags & 0x1a0L) != 0) {
            CountryCodePickerBindings.setCountryByPhoneCode(this.countryCodePicker, viewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            CountryCodePickerBindings.setCountryByNameCode(this.countryCodePicker, viewModelCountryNameCodeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.countryCodePicker.setPhoneNumberValidityChangeListener(viewModelNumberListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.phoneInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValidGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindings.setErrorText(this.phoneInputLayout, viewModelErrorTextGet);
        }
    }
}
