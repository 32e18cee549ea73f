/*
 * Abstract data-binding holder for a row with a constraint root layout and a city name text, bound
 * to a SelectCityItem and a click handler. The constructor hands the component, root and local
 * field count to ViewDataBinding. Subclasses implement both setters, and the getters return the
 * protected fields, which stay null until assigned.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityItem;

public abstract class SelectCityBinding3 extends ViewDataBinding {

    protected SelectCityBinding3(Object component, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView cityName
        ) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cityName = cityName;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cityName;
    protected SelectCityItem mViewModel;
    protected View.OnClickListener mClickHandler;

    public abstract void setViewModel(SelectCityItem ViewModel);
    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public SelectCityItem getViewModel() {
        return mViewModel;
    }

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
