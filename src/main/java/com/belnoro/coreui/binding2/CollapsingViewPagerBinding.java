/*
 * Binds an AuthPageViewModel to a collapsing header with a tab strip and a view pager.
 * setViewModel stores the model and sets bit 0x2, and invalidateAll sets 0x4. The model's
 * pageIndex ObservableField is registered as local field 0, so its changes arrive through
 * onFieldChange as bit 0x1. executeBindings takes and clears the bits, reads only what the set
 * bits need, then applies the header drawable, the click and page listeners, and the selected tab.
 */
package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.ResourceIds;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewPagerBindings;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class CollapsingViewPagerBinding extends AuthPageBinding  {

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ImageView imageView;

    /**
     * The page-change listener installed on the previous pass; it is passed alongside the new one
     * and overwritten only after that call.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The collapsing toolbar is located by id into slot 5 of the six-slot bindings array.
        sViewsWithIds.put(ResourceIdsMain.collapsingToolbar, 5);
    }

    public CollapsingViewPagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollapsingViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0, used for the model's pageIndex.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (CollapsingToolbarLayout) bindings[5]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.headerImage.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.tabs.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside every mask that executeBindings tests (0x7, 0x6 and 0x4), so the
                // next pass rebinds everything, including the header drawable, which only this bit
                // sets.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId 
    ) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the pageIndex registered in executeBindings; any other id
                // returns false and marks nothing.
                return onChangeViewModelFlag((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableField<Integer> ViewModelFlag, int fieldId) {
        // Only a whole-object change (BR._all) counts; ObservableField.set reports that id, and
        // the 0x1 bit then makes executeBindings read the index again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.coreui.feature.auth.page.AuthPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageIndex = null;
        com.belnoro.coreui.feature.auth.page.AuthPageViewModel ViewModel = this.viewModel;
        ObservableField<java.lang.Integer> ViewModelFlag = null;
        com.belnoro.coreui.feature.auth.page.AuthPageViewModel ViewModelGetClickListenerJavaLangObject = null;
        com.belnoro.coreui.feature.auth.page.AuthPageViewModel ViewModelGetPageChangeListenerJavaLangObject = null;
        ViewPager.OnPageChangeListener viewModelGetPageChangeListener = null;
        android.view.View.OnClickListener viewModelGetClickListener = null;
        int ViewModelGetAuthPageImage = 0;
        // 0x7 covers every input of the tab selection; for example, a set() on pageIndex gives
        // 0x1, which passes this test but not 0x6, so only the tab is selected again.
        long dirtyFlagsAndBr_Flag = dirtyFlags & 0x7L;

        if (dirtyFlagsAndBr_Flag != 0) {
            if (ViewModel != null) {
                // read ViewModel.pageIndex
                ViewModelFlag = ViewModel.getPageIndex();
                ViewModelGetClickListenerJavaLangObject = ViewModel;
                ViewModelGetPageChangeListenerJavaLangObject = ViewModel;
            }
            // Registering on every pass moves observation to the current model's field; with a
            // null model this passes null, and no field is tracked.
            updateRegistration(0,ViewModelFlag);


            if (ViewModelFlag != null) {
                // read ViewModel.pageIndex.get()
                pageIndex = ViewModelFlag.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



            // These holders are filled only inside the 0x7 block, which any 0x6 change also
            // enters, so they hold the model whenever this block runs with a non-null model.
            if (ViewModelGetClickListenerJavaLangObject != null) {
                // read ViewModel.getClickListener()
                viewModelGetClickListener = ViewModelGetClickListenerJavaLangObject.getClickListener();
            }

            if (ViewModelGetPageChangeListenerJavaLangObject != null) {
                // read ViewModel.getPageChangeListener()
                viewModelGetPageChangeListener = ViewModelGetPageChangeListenerJavaLangObject.getPageChangeListener();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // header drawable
                ViewModelGetAuthPageImage = ResourceIds.authPageHeader;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, because the drawable is a fixed resource id that no
            // setter changes.
            ImageViewBindings.setDrawableOnLayout(this.headerImage, ViewModelGetAuthPageImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView.setOnClickListener(viewModelGetClickListener);
            // Must run before pageChangeListener is reassigned below, so the call receives the
            // previously installed listener as the old value.
            ViewPagerBindings.replaceOnPageChangeListener(this.viewPager, this.pageChangeListener, viewModelGetPageChangeListener);
        }
        if (dirtyFlagsAndBr_Flag != 0) {

            // A null model or a null index passes a null pageIndex to selectTab.
            ViewBindings.selectTab(this.tabs, pageIndex);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.pageChangeListener = viewModelGetPageChangeListener;
        }
    }
}
