/*
 * Holds a search card with its text input, an alphabet-indexed fast-scroll recycler view, and an
 * included BaseEmailBinding, plus an AlphabetViewModel field. Only the constructor is declared, so
 * views are assigned once and exposed as public final fields.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.alphabet.AlphabetViewModel;
import com.google.android.material.card.MaterialCardView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class SearchEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialCardView searchCard;
    @NonNull
    public final AppCompatEditText searchInput;
    /**
     * Comes from the alphabetsindexfastscrollrecycler library and adds a letter index for fast
     * scrolling beside the list.
     */
    @NonNull
    public final IndexFastScrollRecyclerView recyclerView;
    /**
     * Nested binding for an included layout; its views are reached through this object.
     */
    @NonNull
    public final BaseEmailBinding baseEmailLayout;
    // variables
    protected AlphabetViewModel viewModel;
    protected SearchEditBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView searchCard
        , AppCompatEditText searchInput
        , IndexFastScrollRecyclerView recyclerView
        , BaseEmailBinding baseEmailLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchCard = searchCard;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.baseEmailLayout = baseEmailLayout;
    }

}
