/*
 * Abstract base that exposes a contact form's title, divider, input and hint views as public final
 * fields. It also holds a protected MessageViewModel, which a subclass stores in its setViewModel
 * implementation. getViewModel only returns that field, so it is null until a subclass has set it.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.EditText inputField;
    @NonNull
    public final android.widget.TextView hintText;
    protected com.belnoro.coreui.feature.contactus.message.MessageViewModel viewModel;

    protected ContactFormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , View divider
        , android.widget.EditText inputField
        , android.widget.TextView hintText
        ) {
        // The four views come from the subclass, which takes them out of its own mapped binding
        // array before this call.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.inputField = inputField;
        this.hintText = hintText;
    }
    public abstract void setViewModel(com.belnoro.coreui.feature.contactus.message.MessageViewModel ViewModel);

    public com.belnoro.coreui.feature.contactus.message.MessageViewModel getViewModel() {
        return viewModel;
    }
}
