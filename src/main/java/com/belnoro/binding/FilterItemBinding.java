/*
 * Abstract binding base for a filter list row that carries a click listener and a FilterListItem
 * but exposes no views as fields.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.searchresult.filters.list.FilterListItem;

public abstract class FilterItemBinding extends ViewDataBinding {

    protected View.OnClickListener listener;

    protected FilterListItem item;

    protected FilterItemBinding(Object bindingComponent, View _root, int _localFieldCount) {
        super(bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(View.OnClickListener listener);

    public abstract void setItem(FilterListItem value);
}
