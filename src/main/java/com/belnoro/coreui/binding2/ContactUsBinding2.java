/*
 * Abstract data-binding holder for a layout with a title text, a root linear layout, an icon image
 * and a nested binding stored as toolbar. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding and keeps each view reference. It holds a
 * ContactUsEmailViewModel item that a concrete subclass binds through setItem.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel;

public abstract class ContactUsBinding2 extends ViewDataBinding {

    protected ContactUsBinding2(Object component, View root, int localFieldCount
        , TextView titleView
        , LinearLayout rootLayout
        , ImageView iconView
        , CountryCodeInputBinding toolbar
        ) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.toolbar = toolbar;
    }
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CountryCodeInputBinding toolbar;
    /**
     * Only a subclass assigns this field, so getItem returns null until then.
     */
    protected ContactUsEmailViewModel mItem;

    public abstract void setItem(ContactUsEmailViewModel item);
    public ContactUsEmailViewModel getItem() {
        return mItem;
    }
}
