/*
 * Abstract data-binding base for a toolbar layout, holding its AppBarLayout and Toolbar and a
 * title string that subclasses set through setTitle and callers read through getTitle.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until a subclass's setTitle stores a value.
     */
    protected String title;

    protected ToolbarBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppBarLayout appBar,
            Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }
}
