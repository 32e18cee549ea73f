package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.feature.contactus.ContactUsViewModel2;

/**
 * Abstract data binding for the contact-us screen. Included layouts are exposed as their own
 * bindings, and subclasses implement setContactUsItem.
 */
public abstract class ContactUsBinding extends ViewDataBinding {

    @NonNull
    public final ContactUsBinding2 appBar;
    @NonNull
    public final ContactFormBaseBinding contentBinding;
    @NonNull
    public final TextInputBinding footerBinding;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final BaseEmailBinding toolbarBinding;
    @NonNull
    public final Toolbar toolbar;

    protected ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ContactUsBinding2 appBar,
                               ContactFormBaseBinding contentBinding, TextInputBinding footerBinding, CoordinatorLayout coordinatorLayout,
                               BaseEmailBinding toolbarBinding, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbar;
    }

    public abstract void setContactUsItem(ContactUsViewModel2 contactUsItem);
    /**
     * Null until a subclass assigns it; subclasses read the bound view model from here.
     */
    protected ContactUsViewModel2 contactUsItem;


    public ContactUsViewModel2 getContactUsItem() {
        return contactUsItem;
    }
}
