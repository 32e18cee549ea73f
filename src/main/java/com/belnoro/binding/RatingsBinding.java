/*
 * Binds a root LinearLayout holding five included partial_rating_item child bindings to a
 * RatingItem. Each child gets a fixed star count from 5 down to 1, plus the matching star value
 * from the view model as text. The parent keeps its own dirtyFlags, but invalidateAll and
 * hasPendingBindings also reach each child. executeBindings ends by running each child's bindings,
 * so one pass updates the whole tree. setViewModel marks bit 0, and the constructor's
 * invalidateAll marks bit 1, the only bit that sets the constant counts.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;

public class RatingsBinding extends RestaurantItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(6) is sized to the six binding slots. setIncludes places five copies of
        // partial_rating_item inside the view at index 0, taking slots 1 to 5, which mapBindings
        // fills with child bindings rather than views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0,
                new String[]{"partial_rating_item", "partial_rating_item", "partial_rating_item", "partial_rating_item", "partial_rating_item"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.partial_rating_item, R.layout.partial_rating_item, R.layout.partial_rating_item, R.layout.partial_rating_item, R.layout.partial_rating_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // runtime
    // bit 0: view model, bit 1: everything
    private long dirtyFlags = -1L;
    /**
     * Child bindings in slot order 1 to 5; each is given one star count, from 5 for ratingFood
     * down to 1 for ratingOverall.
     */
    private final ValueBinding ratingFood;
    private final ValueBinding ratingService;
    private final ValueBinding ratingAmbience;
    private final ValueBinding ratingValue;
    private final ValueBinding ratingOverall;

    public RatingsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, sViewsWithIds));
    }

    private RatingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.ratingFood = (ValueBinding) bindings[1];
        // setContainedBinding ties the child to this binding, so the child's rebind requests go
        // through the parent's scheduling.
        setContainedBinding(ratingFood);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingService = (ValueBinding) bindings[2];
        setContainedBinding(ratingService);
        this.ratingAmbience = (ValueBinding) bindings[3];
        setContainedBinding(ratingAmbience);
        this.ratingValue = (ValueBinding) bindings[4];
        setContainedBinding(ratingValue);
        this.ratingOverall = (ValueBinding) bindings[5];
        setContainedBinding(ratingOverall);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts here, because executeBindings runs the children as part
        // of this binding's pass.
        if (ratingFood.hasPendingBindings()) {
            return true;
        }
        if (ratingService.hasPendingBindings()) {
            return true;
        }
        if (ratingAmbience.hasPendingBindings()) {
            return true;
        }
        if (ratingValue.hasPendingBindings()) {
            return true;
        }
        if (ratingOverall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Each child is invalidated too, so a full rebind also refreshes the child bindings' own
        // views.
        ratingFood.invalidateAll();
        ratingService.invalidateAll();
        ratingAmbience.invalidateAll();
        ratingValue.invalidateAll();
        ratingOverall.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.restaurant.feedback.RatingItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.Integer viewModelFiveStar = null;
            java.lang.String viewModelTwoStarToString = null;
            com.belnoro.feature.restaurant.feedback.RatingItem viewModel = this.viewModel;
            java.lang.String viewModelThreeStarToString = null;
            java.lang.Integer viewModelThreeStar = null;
            java.lang.Integer viewModelTwoStar = null;
            java.lang.Integer viewModelFourStar = null;
            java.lang.String viewModelFourStarToString = null;
            java.lang.String viewModelOneStarToString = null;
            java.lang.String viewModelFiveStarToString = null;
            java.lang.Integer viewModelOneStar = null;


            // Mask 0x3 covers bit 0 and bit 1. Each Integer is turned into text only when it is
            // non-null, so a missing count leaves the child's text null. For example, getFiveStar
            // returning 12 gives the text "12" for ratingFood, and returning null gives null.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.threeStar
                        viewModelThreeStar = viewModel.getThreeStar();
                        // read viewModel.fiveStar
                        viewModelFiveStar = viewModel.getFiveStar();
                        // read viewModel.fourStar
                        viewModelFourStar = viewModel.getFourStar();
                        // read viewModel.twoStar
                        viewModelTwoStar = viewModel.getTwoStar();
                        // read viewModel.oneStar
                        viewModelOneStar = viewModel.getOneStar();
                    }


                    if (viewModelThreeStar != null) {
                        // read viewModel.threeStar.toString()
                        viewModelThreeStarToString = viewModelThreeStar.toString();
                    }
                    if (viewModelFiveStar != null) {
                        // read viewModel.fiveStar.toString()
                        viewModelFiveStarToString = viewModelFiveStar.toString();
                    }
                    if (viewModelFourStar != null) {
                        // read viewModel.fourStar.toString()
                        viewModelFourStarToString = viewModelFourStar.toString();
                    }
                    if (viewModelTwoStar != null) {
                        // read viewModel.twoStar.toString()
                        viewModelTwoStarToString = viewModelTwoStar.toString();
                    }
                    if (viewModelOneStar != null) {
                        // read viewModel.oneStar.toString()
                        viewModelOneStarToString = viewModelOneStar.toString();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The star values map in reverse name order: fiveStar goes to ratingFood and oneStar
            // to ratingOverall, which lines up with the counts 5 and 1 set below.
            this.ratingFood.setText(viewModelFiveStarToString);
            this.ratingService.setText(viewModelFourStarToString);
            this.ratingAmbience.setText(viewModelThreeStarToString);
            this.ratingValue.setText(viewModelTwoStarToString);
            this.ratingOverall.setText(viewModelOneStarToString);
        }
        // The counts are constants, so they are set only on a full rebind (bit 1), not when just
        // the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ratingFood.setCount(5);
            this.ratingService.setCount(4);
            this.ratingAmbience.setCount(3);
            this.ratingValue.setCount(2);
            this.ratingOverall.setCount(1);
        }
        // These child calls run on every pass, whatever the parent's flags, so the children's
        // texts and counts are applied in the same pass as this binding's update.
        ViewDataBinding.executeBindingsOn(ratingFood);
        ViewDataBinding.executeBindingsOn(ratingService);
        ViewDataBinding.executeBindingsOn(ratingAmbience);
        ViewDataBinding.executeBindingsOn(ratingValue);
        ViewDataBinding.executeBindingsOn(ratingOverall);
    }
}
