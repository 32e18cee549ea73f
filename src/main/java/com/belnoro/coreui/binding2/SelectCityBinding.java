package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityViewModel;

/**
 * Abstract base for a city-selection screen's bindings. It exposes a ConstraintLayout, a title, a
 * RecyclerView and an included BaseEmailBinding as the empty state. Its SelectCityViewModel comes
 * from the onboarding package, which differs from ProfileListBinding's.
 */
public abstract class SelectCityBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView titleText;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final BaseEmailBinding emptyState;

    protected SelectCityViewModel viewModel;

    /**
     * _localFieldCount sizes the observable slots for the subclass.
     */
    protected SelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout root, TextView titleText, RecyclerView recyclerView,
                                BaseEmailBinding emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }
    public abstract void setViewModel(SelectCityViewModel viewModel);

    /**
     * Null until the subclass's setViewModel stores a model.
     */
    public SelectCityViewModel getViewModel() {
        return viewModel;
    }

}
