/*
 * Exposes a suggestion row's name and count texts and holds two bound variables, a
 * SuggestionTextItem and a click handler. Each variable has an abstract setter that an
 * implementing subclass supplies.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.searchold.suggestion.SuggestionTextItem;

public abstract class SearchOldBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    // variables
    protected SuggestionTextItem mViewModel;
    protected View.OnClickListener mClickHandler;

    /**
     * nameText and countText are both TextView and matched by position, so swapping the arguments
     * compiles but swaps the views.
     */
    protected SearchOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.countText = countText;
    }

    public abstract void setViewModel(SuggestionTextItem viewModel);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
