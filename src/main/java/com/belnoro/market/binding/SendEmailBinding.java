/*
 * Abstract binding base for the send-email screen. It holds the app bar, toolbar, email input
 * layout, title, logo, send button and progress bar, a nested BaseEmailBinding, and a
 * SendEmailViewModel variable that subclasses set through setViewModel. The constructor only
 * stores the views it is given.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.feature.dealactivation.sendemail.SendEmailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SendEmailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextView titleView;
    /**
     * A nested binding object rather than a View. The toolbar view itself is the separate toolbar
     * field.
     */
    @NonNull
    public final BaseEmailBinding toolbarBinding;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Has no initializer, so getViewModel returns null until a subclass assigns a value.
     */
    protected SendEmailViewModel viewModel;

    public SendEmailViewModel getViewModel() {
      return viewModel;
    }

    protected SendEmailBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               AppBarLayout appBar,
                               TextInputLayout emailLayout,
                               TextView titleView,
                               BaseEmailBinding toolbarBinding,
                               ImageView logoView,
                               Button sendButton,
                               ProgressBar progressBar,
                               Toolbar toolbar) {
        // localFieldCount sizes the superclass's table of observable registration slots; the views
        // are stored after that call.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.emailLayout = emailLayout;
        this.titleView = titleView;
        this.toolbarBinding = toolbarBinding;
        this.logoView = logoView;
        this.sendButton = sendButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SendEmailViewModel viewModel);
}
