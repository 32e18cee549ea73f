/*
 * Base binding for a reservation details screen: it exposes the toolbar, title, progress bar,
 * scroll view, image ratio view, two name inputs, two frames, a coordinator layout and a country
 * code input to the code that inflates it. A subclass supplies setReservationDetails, which
 * receives the view model the layout reads. Each view reference is final and set once in the
 * constructor.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.CountryCodeInputBinding;
import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.feature.reservation.details.ReservationDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ReservationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CountryCodeInputBinding countryCodeInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageRatioView imageRatioView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so a subclass's setter can store the model here; it holds null until a subclass
     * assigns it.
     */
    protected ReservationDetailsViewModel reservationDetails;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass can register.
     */
    protected ReservationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText firstNameInput, TextInputEditText lastNameInput, FrameLayout firstFrame, FrameLayout secondFrame, CoordinatorLayout coordinatorLayout, CountryCodeInputBinding countryCodeInput, ProgressBar progressBar, ImageRatioView imageRatioView, NestedScrollView scrollView, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.countryCodeInput = countryCodeInput;
        this.progressBar = progressBar;
        this.imageRatioView = imageRatioView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setReservationDetails(ReservationDetailsViewModel reservationDetails);

}
