/*
 * Abstract data-binding base for the address-suggestion search screen. It holds final references
 * to the search input, suggestion list, progress bar, toolbar and error panel, and has a slot for
 * the AddressSuggestionsViewModel presenter. A concrete subclass supplies the views through the
 * constructor and implements setPresenter.
 */
package com.belnoro.delivery.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.LinearBinding;
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsViewModel;

public abstract class SuggestionBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearBinding errorPanel;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Not assigned here; only the subclass's setPresenter fills it.
     */
    protected AddressSuggestionsViewModel presenter;

    /**
     * Views are passed in the same order as the fields are declared. The super call hands
     * localFieldCount to ViewDataBinding, which uses it to size its observable-field tracking.
     */
    protected SuggestionBindingBase(Object bindingComponent, View root, int localFieldCount, LinearBinding errorPanel,
                                    ProgressBar loadingBar, EditText searchInput, RecyclerView suggestionList,
                                    Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.errorPanel = errorPanel;
        this.loadingBar = loadingBar;
        this.searchInput = searchInput;
        this.suggestionList = suggestionList;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(AddressSuggestionsViewModel presenter);
}
