/*
 * Abstract binding built around a LinearLayout, exposed as rootLayout, with six plain variables:
 * enabled, count, title, subtitle, visible and a click listener. Subclasses implement every
 * setter, and each getter returns its protected field as it is, so a value reads null until
 * something assigns it.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The boxed types let a variable be null, and the getters hand that null back unchanged.
     */
    protected Boolean enabled;

    protected Integer count;

    protected String title;

    protected String subtitle;

    protected Boolean visible;

    protected View.OnClickListener clickListener;

    protected LinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setTitle(String Title);
    public abstract void setSubtitle(String Subtitle);
    public abstract void setCount(Integer Count);
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setVisible(Boolean Visible);
    public abstract void setEnabled(Boolean Enabled);

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Boolean getVisible() {
        return visible;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
