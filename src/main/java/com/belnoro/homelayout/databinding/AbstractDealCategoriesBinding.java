/*
 * Base binding for a layout with an icon, a recycler list and a title, kept as public final
 * fields. It holds four variables (a section, a loading flag, a click handler and an observable
 * flag) whose abstract setters a subclass implements. Only the section has a getter here, so the
 * subclass reads the other variables from the protected fields.
 */
package com.belnoro.homelayout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSection;

public abstract class AbstractDealCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView title;
    protected DealCategoriesSection mSection;
    /**
     * Boxed Boolean, so it may be null until setLoading runs.
     */
    protected Boolean mLoading;
    protected android.view.View.OnClickListener mClickHandler;
    protected ObservableField<Boolean> mFlagObservable;
    protected AbstractDealCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.title = title;
    }
    public abstract void setSection(DealCategoriesSection Section);
    /**
     * Returns the bound section.
     */
    public DealCategoriesSection getSection() {
        return mSection;
    }
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    public abstract void setLoading(java.lang.Boolean Loading);
    public abstract void setFlagObservable(androidx.databinding.ObservableField<java.lang.Boolean> FlagObservable);
}
