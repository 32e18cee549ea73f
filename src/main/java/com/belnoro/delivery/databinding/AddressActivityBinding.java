package com.belnoro.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding2.LinearBinding;
import com.belnoro.delivery.BR;
import com.belnoro.delivery.ColorResIds;
import com.belnoro.delivery.DeliveryViewIds;
import com.belnoro.delivery.DrawableResIds;
import com.belnoro.delivery.LayoutFlags;
import com.belnoro.delivery.StringResIds;
import com.belnoro.delivery.address.presentation.AddressAdditionViewModel;
import com.belnoro.delivery.ui.listener.ClickDispatcher;
import com.belnoro.map.delegate.MapDelegateLayoutIds;
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the address form to AddressAdditionViewModel. Presenter observables flow into the views,
 * two text fields write back, and four click targets reach presenter methods through
 * ClickDispatcher ids.
 */
public class AddressActivityBinding extends AddressBindingBase implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Two-way path for addressLineInput: each edit is written into the presenter's address name,
     * and nothing happens without a presenter or field. The write marks the field dirty, but
     * setText leaves the view alone when the text is already equal, so no loop follows.
     */
    private InverseBindingListener addressLineinputAddressNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressLineInputTextString = TextViewBindingAdapter.getTextString(addressLineInput);
            AddressAdditionViewModel p = presenter;
            boolean hasPresenter = p != null;
            if (hasPresenter) {
                ObservableField<String> addressName = p.getAddressName();
                boolean hasAddressName = addressName != null;
                if (hasAddressName) {
                    addressName.set(addressLineInputTextString);
                }
            }
        }
    };
    /**
     * Same two-way path, from cityInput into the landmark field.
     */
    private InverseBindingListener cityInputLandmarkAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cityInputTextString = TextViewBindingAdapter.getTextString(cityInput);
            AddressAdditionViewModel p = presenter;
            boolean hasPresenter = p != null;
            if (hasPresenter) {
                ObservableField<String> landmark = p.getLandmark();
                boolean hasLandmark = landmark != null;
                if (hasLandmark) {
                    landmark.set(cityInputTextString);
                }
            }
        }
    };

    // Bit set of pending changes; -1 marks everything dirty until the first bind.
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout loadingOverlay;
    @NonNull
    private final ConstraintLayout sheetLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final MaterialCardView cardView;
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener pickerClickListener;
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener noteClickListener;

    static {
        // 23 slots, matching the count passed to mapBindings. Slot 2 holds partial_error at index
        // 14, and slot 3 holds partial_map_loading at index 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, new String[]{"partial_error"}, new int[]{14}, new int[]{LayoutIds.partialError});
        sIncludes.setIncludes(3, new String[]{"partial_map_loading"}, new int[]{13}, new int[]{MapDelegateLayoutIds.partialMapLoadingLayout});
        // Views found by id rather than by binding tag, stored at indices 15 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DeliveryViewIds.appBar, 15);
        sViewsWithIds.put(DeliveryViewIds.toolbar, 16);
        sViewsWithIds.put(DeliveryViewIds.formScroll, 17);
        sViewsWithIds.put(DeliveryViewIds.overlayFrame, 18);
        sViewsWithIds.put(DeliveryViewIds.divider, 19);
        sViewsWithIds.put(DeliveryViewIds.containerLayout, 20);
        sViewsWithIds.put(DeliveryViewIds.hintText, 21);
        sViewsWithIds.put(DeliveryViewIds.loadingBar, 22);
    }

    public AddressActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array entry per slot. The private constructor casts entries by
        // fixed index, so these indices and the static block must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AddressActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots handled in onFieldChange (0 to 7).
        super(bindingComponent, root, 8, (EditText) bindings[10], (TextView) bindings[21], (EditText) bindings[9], (TextView) bindings[8], (View) bindings[19], (AppBarLayout) bindings[15], (Button) bindings[11], (LinearBinding) bindings[14], (CoordinatorLayout) bindings[0], (TextView) bindings[6], (EditText) bindings[7], (FrameLayout) bindings[3], (FrameLayout) bindings[18], (PartialMapLoadingBinding) bindings[13], (ConstraintLayout) bindings[20], (ProgressBar) bindings[22], (ScrollView) bindings[17], (AppCompatEditText) bindings[1], (Toolbar) bindings[16]);
        // mapBindings found these views by their binding tags. The tags are cleared once each view
        // is held in a field.
        this.addressLineInput.setTag(null);
        this.noteInput.setTag(null);
        this.noteLabel.setTag(null);
        this.saveButton.setTag(null);
        // Attaching the nested bindings lets their changes reach this binding.
        setContainedBinding(errorPanel);
        this.rootLayout.setTag(null);
        this.cityLabel.setTag(null);
        this.cityInput.setTag(null);
        this.contentFrame.setTag(null);
        setContainedBinding(mapPanel);
        this.loadingOverlay = (FrameLayout) bindings[12];
        this.loadingOverlay.setTag(null);
        this.sheetLayout = (ConstraintLayout) bindings[2];
        this.sheetLayout.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.cardView = (MaterialCardView) bindings[5];
        this.cardView.setTag(null);
        this.locationField.setTag(null);
        setRootTag(root);
        // These integer ids are the cases in onItemClick, so changing one means changing the
        // matching case.
        this.cardClickListener = new ClickDispatcher(this, 2);
        this.pickerClickListener = new ClickDispatcher(this, 1);
        this.saveClickListener = new ClickDispatcher(this, 4);
        this.noteClickListener = new ClickDispatcher(this, 3);
        // Forces a full first pass, which also installs the listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-refresh bit, and every block in executeBindings tests it.
            // Assigning rather than OR-ing also discards the starting -1.
            dirtyFlags = 0x200L;
        }
        // Included layouts keep their own dirty state, so they are invalidated separately.
        mapPanel.invalidateAll();
        errorPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mapPanel.hasPendingBindings()) {
            return true;
        }
        if (errorPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeErrorPanel(LinearBinding ErrorPanel, int fieldId) {
        // Only a whole-object change (NONE) marks the panel dirty. Other field ids return false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapPanel(PartialMapLoadingBinding MapPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings. Each handler ORs in its
     * own bit: 0x1 address name, 0x2 landmark, 0x4 map loading, 0x8 error panel, 0x10 address
     * detail, 0x20 map panel, 0x40 submitting, 0x80 save enabled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressLine((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCityText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSaveEnabled((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeErrorPanel((LinearBinding) object, fieldId);
            case 4:
                return onChangeNoteText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeMapPanel((PartialMapLoadingBinding) object, fieldId);
            case 6:
                return onChangeOverlayVisible((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeCardVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Same rule as the panel handlers: only a NONE change sets the bit.
     */
    private boolean onChangeAddressLine(ObservableField<String> AddressLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCityText(ObservableField<String> CityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveEnabled(ObservableField<Boolean> SaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteText(ObservableField<String> NoteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOverlayVisible(ObservableField<Boolean> OverlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardVisible(ObservableField<Boolean> CardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each case reads presenter once into a local. Before setPresenter, a click does nothing, and
     * unknown ids are ignored.
     */
    @Override
    public final void onItemClick(int targetId, View view) {
        switch (targetId) {
            case 1: {
                AddressAdditionViewModel presenter = this.presenter;
                boolean hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onShowSuggestions();
                }
                break;
            }
            case 2: {
                AddressAdditionViewModel presenter = this.presenter;
                boolean hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onMapLoading();
                }
                break;
            }
            case 3: {
                AddressAdditionViewModel presenter = this.presenter;
                boolean hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onConfirm();
                }
                break;
            }
            case 4: {
                AddressAdditionViewModel presenter = this.presenter;
                boolean hasPresenter = presenter != null;
                if (hasPresenter) {
                    presenter.onClear();
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(AddressAdditionViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x100 is part of every presenter-derived mask (0x301, 0x302 and so on). A new
            // presenter therefore refetches all its observables and re-registers them.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(LayoutFlags.THIRD);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. Bits set by changes during this pass
        // survive and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int MAP_FILL_COLOR = 0;
        String addressNameAddressLine = null;
        boolean saveButtonEnabledSaveEnabled = false;
        String cityInputTextLandmark = null;
        int ERROR_COUNT = 0;
        String noteInputTextNoteText = null;
        Boolean loadingOverlayVisOverlayVisible = null;
        int TO_ADD_ADDRESS_TEXT = 0;
        Boolean cardViewVisCardVisible = null;
        AddressAdditionViewModel presenter = this.presenter;

        final long dirtyNow = dirtyFlags;
        // The resource ids are only read in the 0x200 block below, so leaving them 0 on other
        // passes is harmless.
        if ((dirtyNow & 0x200L) != 0) {
            MAP_FILL_COLOR = ColorResIds.colorBackground;
            ERROR_COUNT = DrawableResIds.drawableLogo;
            TO_ADD_ADDRESS_TEXT = StringResIds.stringLabel;
        }

        ObservableField<String> addressNameAddressLineObservableField = null;
        ObservableField<String> landmarkCityTextObservableField = null;
        ObservableField<String> addressDetailNoteTextObservableField = null;
        ObservableField<Boolean> overlayVisibleOverlayVisibleObservableField = null;
        ObservableField<Boolean> cardVisibleCardVisibleObservableField = null;
        ObservableField<Boolean> mapLoadingSaveEnabledObservableField = null;

        // 0x3d7 is the union of every presenter-derived mask: 0x300 plus bits 0x1, 0x2, 0x4, 0x10,
        // 0x40 and 0x80. The panel bits 0x8 and 0x20 are left out, since the included bindings run
        // their own passes.
        if ((dirtyNow & 0x3d7L) != 0) {

            if ((dirtyNow & 0x301L) != 0) {
                if (presenter != null) {
                    addressNameAddressLineObservableField = presenter.getAddressName();
                }
                // Called even with null so a field from a previous presenter stops being observed.
                updateRegistration(0, addressNameAddressLineObservableField);


                if (addressNameAddressLineObservableField != null) {
                    addressNameAddressLine = addressNameAddressLineObservableField.get();
                }
            }
            if ((dirtyNow & 0x302L) != 0) {
                if (presenter != null) {
                    landmarkCityTextObservableField = presenter.getLandmark();
                }
                updateRegistration(1, landmarkCityTextObservableField);


                if (landmarkCityTextObservableField != null) {
                    cityInputTextLandmark = landmarkCityTextObservableField.get();
                }
            }
            // Example: a change in isMapLoading sets only 0x4, so of the presenter blocks only the
            // 0x304 ones run, and the save button's enabled state is re-applied.
            if ((dirtyNow & 0x304L) != 0) {
                if (presenter != null) {
                    mapLoadingSaveEnabledObservableField = presenter.isMapLoading();
                }
                updateRegistration(2, mapLoadingSaveEnabledObservableField);

                // safeUnbox turns a missing value into false, so the save button is disabled
                // without a presenter or value.
                boolean saveEnabledSaveEnabled = ViewDataBinding.safeUnbox(mapLoadingSaveEnabledObservableField != null ? mapLoadingSaveEnabledObservableField.get() : null);
                saveButtonEnabledSaveEnabled = saveEnabledSaveEnabled;
            }
            if ((dirtyNow & 0x310L) != 0) {
                if (presenter != null) {
                    addressDetailNoteTextObservableField = presenter.getAddressDetail();
                }
                updateRegistration(4, addressDetailNoteTextObservableField);


                if (addressDetailNoteTextObservableField != null) {
                    noteInputTextNoteText = addressDetailNoteTextObservableField.get();
                }
            }
            if ((dirtyNow & 0x340L) != 0) {
                if (presenter != null) {
                    overlayVisibleOverlayVisibleObservableField = presenter.isSubmitting();
                }
                updateRegistration(6, overlayVisibleOverlayVisibleObservableField);


                if (overlayVisibleOverlayVisibleObservableField != null) {
                    loadingOverlayVisOverlayVisible = overlayVisibleOverlayVisibleObservableField.get();
                }
            }
            if ((dirtyNow & 0x380L) != 0) {
                if (presenter != null) {
                    // Card and icon visibility both follow isSaveEnabled.
                    cardVisibleCardVisibleObservableField = presenter.isSaveEnabled();
                }
                updateRegistration(7, cardVisibleCardVisibleObservableField);


                if (cardVisibleCardVisibleObservableField != null) {
                    cardViewVisCardVisible = cardVisibleCardVisibleObservableField.get();
                }
            }
        }

        if ((dirtyNow & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.addressLineInput, addressNameAddressLine);
        }


        // Listeners and text watchers are installed only on full refreshes. They read presenter at
        // event time, so a presenter swap needs no reinstall.
        if ((dirtyNow & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(addressLineInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, addressLineinputAddressNameAttrChanged);
            this.noteInput.setOnClickListener(noteClickListener);
            TextViewBindings.appendColoredText(this.noteLabel, TO_ADD_ADDRESS_TEXT, MAP_FILL_COLOR, false);
            this.saveButton.setOnClickListener(saveClickListener);
            this.errorPanel.setCount(ERROR_COUNT);
            this.errorPanel.setVisible(Boolean.FALSE);
            TextViewBindings.appendColoredText(this.cityLabel, TO_ADD_ADDRESS_TEXT, MAP_FILL_COLOR, false);
            TextViewBindingAdapter.setTextWatcher(cityInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cityInputLandmarkAttrChanged);
            this.cardView.setOnClickListener(cardClickListener);
            this.locationField.setOnClickListener(pickerClickListener);
        }

        if ((dirtyNow & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, noteInputTextNoteText);
        }

        if ((dirtyNow & 0x304L) != 0) {
            this.saveButton.setEnabled(saveButtonEnabledSaveEnabled);
        }

        if ((dirtyNow & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, cityInputTextLandmark);
        }

        if ((dirtyNow & 0x340L) != 0) {
            ViewBindings2.setVisible(this.loadingOverlay, loadingOverlayVisOverlayVisible);
        }

        if ((dirtyNow & 0x380L) != 0) {
            ViewBindings2.setVisible(this.iconView, cardViewVisCardVisible);
            ViewBindings2.setVisible(this.cardView, cardViewVisCardVisible);
        }

        // Included layouts run their pending bindings after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(mapPanel);

        ViewDataBinding.executeBindingsOn(errorPanel);
    }
}
