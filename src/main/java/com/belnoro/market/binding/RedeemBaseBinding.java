/*
 * Declares the button, page indicator, title and view pager of the redeem onboarding layout, plus
 * the OnboardingViewModel slot they are bound to. A subclass passes these views through the
 * protected constructor and implements setViewModel. getViewModel returns the last model stored
 * there, and null before the first call.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.market.feature.onboarding.redeem.OnboardingViewModel;
import com.rd.PageIndicatorView;

public abstract class RedeemBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final PageIndicatorView pageIndicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    protected OnboardingViewModel viewModel;

    public OnboardingViewModel getViewModel() {
      return viewModel;
    }

    /**
     * Arguments must arrive in this order because subclasses pass the views by position from their
     * mapped array.
     */
    protected RedeemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button,
            PageIndicatorView pageIndicator,
            TextView titleText,
            ViewPager viewPager
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.pageIndicator = pageIndicator;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
