package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar together with the title and navigation listener variables. Subclasses apply
 * these in their setters.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected Toolbar.h_2 navigationListener;
    protected String title;

    protected ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
    public abstract void setNavigationListener(Toolbar.h_2 NavigationListener);
    public abstract void setTitle(java.lang.String Title);

    public Toolbar.h_2 getNavigationListener() {
        return navigationListener;
    }

    public String getTitle() {
        return title;
    }
}
