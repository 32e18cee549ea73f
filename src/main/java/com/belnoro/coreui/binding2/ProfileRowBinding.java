package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.feature.profile.city.SelectProfileCityItem;

/**
 * Base for a row showing a SelectProfileCityItem's icon and label. Subclasses apply the item and click listener
 * passed to the setters below onto these views.
 */
public abstract class ProfileRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    protected SelectProfileCityItem mViewModel;
    protected View.OnClickListener mClickListener;
    protected ProfileRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
    public abstract void setViewModel(SelectProfileCityItem ViewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public SelectProfileCityItem getViewModel() {
        return mViewModel;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
