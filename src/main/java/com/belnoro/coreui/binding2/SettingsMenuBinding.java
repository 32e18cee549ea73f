/*
 * Concrete data binding that connects a SettingsViewModel to a settings screen made of labels,
 * headers, five switches, a version text, a language text and a toolbar. setViewModel stores the
 * model and sets bit 0x100. executeBindings takes and clears mDirtyFlags under the lock, reads
 * each model property whose bit is set, and re-registers observers on eight observables, ids 0 to
 * 7. It then applies visibility, checked and enabled states, listeners and a text color. A later
 * change in one observable reaches onFieldChange, which sets only that property's bit, so the next
 * pass touches only the views that depend on it.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.feature.menu.settings.SettingsViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingsMenuBinding extends SettingsBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ten id-only views go to slots 10 to 19. Slots 0 to 9 hold the remaining views, whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsMain.smsLabel, 10);
        sViewsWithIds.put(ResourceIdsMain.emailLabel, 11);
        sViewsWithIds.put(ResourceIdsMain.marketingLabel, 12);
        sViewsWithIds.put(ResourceIdsMain.accountHeader, 13);
        sViewsWithIds.put(ResourceIdsMain.aboutHeader, 14);
        sViewsWithIds.put(ResourceIdsMain.locationLabel, 15);
        sViewsWithIds.put(ResourceIdsMain.pushLabel, 16);
        sViewsWithIds.put(ResourceIdsMain.notificationsLabel, 17);
        sViewsWithIds.put(ResourceIdsMain.notificationsHeader, 18);
        sViewsWithIds.put(ResourceIdsMain.toolbar, 19);
    }
    /**
     * Taken from slot 0 and kept only in this class; the superclass constructor receives the other
     * 19 slots.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public SettingsMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the returned array, indexes 0 to 19, and every index the private
        // constructor reads must fall in that range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SettingsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, matching onFieldChange ids 0 to 7. The view arguments are
        // positional, so each slot index must sit at the parameter position of the view it belongs
        // to, not in ascending slot order.
        super(bindingComponent, root, 8
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (SwitchMaterial) bindings[4]
            , (SwitchMaterial) bindings[9]
            , (SwitchMaterial) bindings[6]
            , (SwitchMaterial) bindings[2]
            , (SwitchMaterial) bindings[7]
            , (Toolbar) bindings[19]
            );
        // These inherited fields are only read after super returns. Their tags, together with the
        // root layout's, are cleared once mapping is done: ten views in all.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.versionText.setTag(null);
        this.languageText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.pushSwitch.setTag(null);
        this.emailSwitch.setTag(null);
        this.smsSwitch.setTag(null);
        this.marketingSwitch.setTag(null);
        this.darkModeSwitch.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then replaces the
        // all-ones initial flags with 0x200 and queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example right after construction before the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask executeBindings tests (0x3ff and each 0x3xx mask),
                // so this one bit refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration calls in executeBindings, and id n sets bit 1 << n. For
        // example, id 4 (titleRes) sets 0x10 and id 7 (locationEnabled) sets 0x80. Any other id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchOne((ObservableBoolean) object, fieldId);
            case 1 :
                // Id 1 is the only LiveData registration (loginState); ids 4 and the rest use
                // ObservableInt and ObservableBoolean.
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeNotifyEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSwitchThree((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeSwitchFive((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeAutoBooking((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSwitchSeven((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchOne(ObservableBoolean object, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit. All eight handlers follow this
        // rule, each owning one bit from 0x1 to 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotifyEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchThree(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchFive(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoBooking(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchSeven(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingsViewModel ViewModel) {
        // Bit 0x100 is in every mask below, so a new model re-reads every property. That includes
        // the plain listener getters, which only this bit or invalidateAll can refresh.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. An observable change during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass uses the same
        // reference, which may be null.
        SettingsViewModel viewModel = this.viewModel;
        // Locals default to 0, false or null. Those defaults reach the views whenever the model or
        // one of its observables is null.
        int viewModelVersionTextColor = 0;
        boolean viewModelDarkModeEnabledBoolean = false;
        View.OnClickListener viewModelClickListener = null;
        CompoundButton.OnCheckedChangeListener viewModelEmailListener = null;
        boolean viewModelPushEnabledBoolean = false;
        Boolean viewModelData = null;
        CompoundButton.OnCheckedChangeListener viewModelLocationListener = null;
        boolean viewModelEmailEnabledBoolean = false;
        boolean viewModelSmsEnabledBoolean = false;
        boolean viewModelNotifyEnabledBoolean = false;
        CompoundButton.OnCheckedChangeListener viewModelNotificationsListener = null;
        boolean viewModelLocationEnabledBoolean = false;
        CompoundButton.OnCheckedChangeListener viewModelPushListener = null;
        CompoundButton.OnCheckedChangeListener viewModelSmsListener = null;

        // 0x3ff covers flags 0 to 9; if none is set, nothing is read or applied.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each read block pairs one property bit with 0x100 (model) and 0x200 (invalidate);
            // 0x301 here is pushEnabled. The observable is always registered under the same id,
            // and passing null unregisters the earlier one.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableBoolean viewModelPushEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.pushEnabled
                        viewModelPushEnabled = viewModel.getPushEnabled();
                    }
                    updateRegistration(0, viewModelPushEnabled);
                    if (viewModelPushEnabled != null) {
                        // read viewModel.pushEnabled.get()
                        viewModelPushEnabledBoolean = viewModelPushEnabled.get();
                    }
            }
            // 0x302 is loginState, registered as LiveData under id 1. A null LiveData or a null
            // value leaves viewModelData null.
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<Boolean> viewModelLoginState = null;
                    if (viewModel != null) {
                        // read viewModel.loginState
                        viewModelLoginState = viewModel.getLoginState();
                    }
                    updateLiveDataRegistration(1, viewModelLoginState);
                    if (viewModelLoginState != null) {
                        // read viewModel.loginState.getValue()
                        viewModelData = viewModelLoginState.getValue();
                    }
            }
            // The six listeners come from plain getters with no observable behind them. They are
            // therefore re-read only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read () -> viewModel.getClickListener()
                        viewModelClickListener = viewModel.getClickListener();
                        // read () -> viewModel.getLocationListener()
                        viewModelLocationListener = viewModel.getLocationListener();
                        // read () -> viewModel.getEmailListener()
                        viewModelEmailListener = viewModel.getEmailListener();
                        // read () -> viewModel.getNotificationsListener()
                        viewModelNotificationsListener = viewModel.getNotificationsListener();
                        // read () -> viewModel.getPushListener()
                        viewModelPushListener = viewModel.getPushListener();
                        // read () -> viewModel.getSmsListener()
                        viewModelSmsListener = viewModel.getSmsListener();
                    }
            }
            // 0x304 is emailEnabled, registered under id 2; it reads false when the model or the
            // observable is null.
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableBoolean viewModelEmailEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.emailEnabled
                        viewModelEmailEnabled = viewModel.getEmailEnabled();
                    }
                    updateRegistration(2, viewModelEmailEnabled);
                    if (viewModelEmailEnabled != null) {
                        // read viewModel.emailEnabled.get()
                        viewModelEmailEnabledBoolean = viewModelEmailEnabled.get();
                    }
            }
            // 0x308 is smsEnabled, registered under id 3.
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableBoolean viewModelSmsEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.smsEnabled
                        viewModelSmsEnabled = viewModel.getSmsEnabled();
                    }
                    updateRegistration(3, viewModelSmsEnabled);
                    if (viewModelSmsEnabled != null) {
                        // read viewModel.smsEnabled.get()
                        viewModelSmsEnabledBoolean = viewModelSmsEnabled.get();
                    }
            }
            // 0x310 is titleRes, registered under id 4. Its int is stored in
            // viewModelVersionTextColor and is 0 when it is not available.
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableInt viewModelTitleRes = null;
                    if (viewModel != null) {
                        // read viewModel.titleRes
                        viewModelTitleRes = viewModel.getTitleRes();
                    }
                    updateRegistration(4, viewModelTitleRes);
                    if (viewModelTitleRes != null) {
                        // read viewModel.titleRes.get()
                        viewModelVersionTextColor = viewModelTitleRes.get();
                    }
            }
            // 0x320 is darkModeEnabled, registered under id 5.
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableBoolean viewModelDarkModeEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.darkModeEnabled
                        viewModelDarkModeEnabled = viewModel.getDarkModeEnabled();
                    }
                    updateRegistration(5, viewModelDarkModeEnabled);
                    if (viewModelDarkModeEnabled != null) {
                        // read viewModel.darkModeEnabled.get()
                        viewModelDarkModeEnabledBoolean = viewModelDarkModeEnabled.get();
                    }
            }
            // 0x340 is notificationsEnabled, registered under id 6.
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableBoolean viewModelNotificationsEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.notificationsEnabled
                        viewModelNotificationsEnabled = viewModel.getNotificationsEnabled();
                    }
                    updateRegistration(6, viewModelNotificationsEnabled);
                    if (viewModelNotificationsEnabled != null) {
                        // read viewModel.notificationsEnabled.get()
                        viewModelNotifyEnabledBoolean = viewModelNotificationsEnabled.get();
                    }
            }
            // 0x380 is locationEnabled, registered under id 7.
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableBoolean viewModelLocationEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.locationEnabled
                        viewModelLocationEnabled = viewModel.getLocationEnabled();
                    }
                    updateRegistration(7, viewModelLocationEnabled);
                    if (viewModelLocationEnabled != null) {
                        // read viewModel.locationEnabled.get()
                        viewModelLocationEnabledBoolean = viewModelLocationEnabled.get();
                    }
            }
        }
        // Apply phase. Each block uses the same mask as its read block, so it runs only when its
        // inputs were just read. The loginState value, possibly null, drives the visibility of two
        // texts and two switches.
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBindings2.setVisibleOrGone(this.titleText, viewModelData);
            ViewBindings2.setVisibleOrGone(this.subtitleText, viewModelData);
            ViewBindings2.setVisibleOrGone(this.pushSwitch, viewModelData);
            ViewBindings2.setVisibleOrGone(this.emailSwitch, viewModelData);
        }
        // Because no inverse-binding listener is passed, setListeners installs each given listener
        // directly as the switch's checked-change listener. A null model clears them.
        if ((dirtyFlags & 0x300L) != 0) {

            this.versionText.setOnClickListener(viewModelClickListener);
            CompoundButtonBindingAdapter.setListeners(this.pushSwitch, viewModelEmailListener, null);
            CompoundButtonBindingAdapter.setListeners(this.emailSwitch, viewModelLocationListener, null);
            CompoundButtonBindingAdapter.setListeners(this.smsSwitch, viewModelNotificationsListener, null);
            CompoundButtonBindingAdapter.setListeners(this.marketingSwitch, viewModelPushListener, null);
            CompoundButtonBindingAdapter.setListeners(this.darkModeSwitch, viewModelSmsListener, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The titleRes int is applied as a color resource id; it is 0 when the model or its
            // observable is null.
            TextViewBindings.setTextColorRes(this.versionText, viewModelVersionTextColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // languageText visibility follows darkModeEnabled and receives false when that value
            // is not available.
            ViewBindings2.setVisibleOrGone(this.languageText, viewModelDarkModeEnabledBoolean);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when the state
            // differs, so a rebind with the same value does not fire checked-change listeners.
            CompoundButtonBindingAdapter.setChecked(this.pushSwitch, viewModelEmailEnabledBoolean);
            this.emailSwitch.setEnabled(viewModelEmailEnabledBoolean);
        }
        // Each remaining block applies one property's value. False is applied whenever the model
        // or its observable is null.
        if ((dirtyFlags & 0x380L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.emailSwitch, viewModelLocationEnabledBoolean);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.smsSwitch, viewModelNotifyEnabledBoolean);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // pushEnabled drives three views in one block: the enabled state of two switches and
            // the checked state of a third.
            this.smsSwitch.setEnabled(viewModelPushEnabledBoolean);
            CompoundButtonBindingAdapter.setChecked(this.marketingSwitch, viewModelPushEnabledBoolean);
            this.darkModeSwitch.setEnabled(viewModelPushEnabledBoolean);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.darkModeSwitch, viewModelSmsEnabledBoolean);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor; bit meanings
     * are listed in the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pushEnabled
        flag 1 (0x2L): viewModel.loginState
        flag 2 (0x4L): viewModel.emailEnabled
        flag 3 (0x8L): viewModel.smsEnabled
        flag 4 (0x10L): viewModel.titleRes
        flag 5 (0x20L): viewModel.darkModeEnabled
        flag 6 (0x40L): viewModel.notificationsEnabled
        flag 7 (0x80L): viewModel.locationEnabled
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
