/*
 * Declares the binding contract for one compact restaurant row made of an image, a title and a
 * subtitle. The constructor receives views already located by a subclass and keeps them in final
 * fields, while the protected mItem and mClickListener fields and the two abstract setters are
 * left to subclasses to implement and fill.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.compactlist.CompactRestaurantsListSectionItem;

public abstract class HomeItemBinding extends ViewDataBinding {

    protected CompactRestaurantsListSectionItem mItem;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    protected android.view.View.OnClickListener mClickListener;

    protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
    public abstract void setItem(CompactRestaurantsListSectionItem item);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
