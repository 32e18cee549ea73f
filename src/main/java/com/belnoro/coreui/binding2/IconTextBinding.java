/*
 * Abstract data-binding holder that exposes a start icon, an end icon, a label and a frame
 * container, with static inflate factories for one fixed layout. The short inflate overload
 * supplies the default binding component and forwards to the deprecated overload. That overload
 * inflates through ViewDataBinding and casts the result to this type.
 */
package com.belnoro.coreui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.LayoutIds;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView label;
    @NonNull
    public final FrameLayout container;

    /**
     * ViewDataBinding first records the component, root and local field count; the constructor
     * then stores the four views the subclass supplies.
     */
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView startIcon,
                              ImageView endIcon, TextView label, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.label = label;
        this.container = container;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument overload calls this with
     * DataBindingUtil's default component.
     */
    @Deprecated
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                          Object component) {
        // The cast relies on the binding created for LayoutIds.viewLocationSnackbar being an IconTextBinding.
        // Any other binding class for that layout fails here with ClassCastException.
        return (IconTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.viewLocationSnackbar, root, attachToRoot, component);
    }
}
