/*
 * Abstract data-binding base for the address-entry screen. It holds final references to the form's
 * views (address, city and note inputs, location field, labels, save button, toolbar, progress
 * bar, scroll and layout containers) and two embedded panels. It also has a slot for the
 * AddressAdditionViewModel presenter. A concrete subclass passes the views up through the
 * constructor and implements setPresenter. The base itself only stores references and has no
 * behaviour.
 */
package com.belnoro.delivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.LinearBinding;
import com.belnoro.delivery.address.presentation.AddressAdditionViewModel;
import com.belnoro.map.delegate.databinding.PartialMapLoadingBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AddressBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearBinding errorPanel;
    @NonNull
    public final EditText addressLineInput;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final TextView noteLabel;
    @NonNull
    public final View divider;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView cityLabel;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final PartialMapLoadingBinding mapPanel;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ScrollView formScroll;
    @NonNull
    public final AppCompatEditText locationField;
    @NonNull
    public final Toolbar toolbar;

    /**
     * This base never assigns the field; a value gets here only through the subclass's
     * setPresenter. It is protected so that subclass can read it when evaluating its bindings.
     */
    protected AddressAdditionViewModel presenter;

    /**
     * Parameters come in a different order from the field declarations, starting with
     * addressLineInput rather than appBar, so callers must follow this signature. Swapping two
     * views of the same type, such as the three EditText inputs or the two FrameLayouts, would
     * still compile but would silently store the wrong view in each field.
     */
    protected AddressBindingBase(Object bindingComponent, View root, int localFieldCount, EditText addressLineInput,
                                 TextView hintText, EditText noteInput, TextView noteLabel, View divider,
                                 AppBarLayout appBar, Button saveButton, LinearBinding errorPanel,
                                 CoordinatorLayout rootLayout, TextView cityLabel, EditText cityInput,
                                 FrameLayout contentFrame, FrameLayout overlayFrame, PartialMapLoadingBinding mapPanel,
                                 ConstraintLayout containerLayout, ProgressBar loadingBar, ScrollView formScroll,
                                 AppCompatEditText locationField, Toolbar toolbar) {
        // bindingComponent, root and localFieldCount go to ViewDataBinding, where localFieldCount
        // sizes the table of observable fields the binding listens to.
        super(bindingComponent, root, localFieldCount);
        this.addressLineInput = addressLineInput;
        this.hintText = hintText;
        this.noteInput = noteInput;
        this.noteLabel = noteLabel;
        this.divider = divider;
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.errorPanel = errorPanel;
        this.rootLayout = rootLayout;
        this.cityLabel = cityLabel;
        this.cityInput = cityInput;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.mapPanel = mapPanel;
        this.containerLayout = containerLayout;
        this.loadingBar = loadingBar;
        this.formScroll = formScroll;
        this.locationField = locationField;
        this.toolbar = toolbar;
    }

    /**
     * Left abstract so the concrete subclass decides how attaching the view model updates its
     * bindings; the base provides no default.
     */
    public abstract void setPresenter(AddressAdditionViewModel presenter);
}
