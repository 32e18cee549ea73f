/*
 * Abstract binding that holds a ContactUsViewModel as its page item; subclasses implement
 * setPageItem to store it, and getPageItem returns it, or null until it is set.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.injection.page.ContactUsViewModel;

public abstract class PageBinding2 extends ViewDataBinding {

    protected PageBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPageItem(ContactUsViewModel pageItem);
    protected ContactUsViewModel pageItem;


    public ContactUsViewModel getPageItem() {
        return pageItem;
    }
}
