/*
 * Binds the redeem onboarding layout to an OnboardingViewModel, including two
 * ObservableField<String> values the model exposes. setViewModel marks bit 4 and requests a
 * rebind. executeBindings then wires the button click and page-change listeners, registers the
 * title field at local slot 0 and the subtitle field at slot 1, and writes their current strings
 * to titleText and button. When either field changes, onFieldChange sets that field's bit, so the
 * next pass rereads only the text it feeds.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.coreui.binding.ViewPagerBindings;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.onboarding.redeem.OnboardingViewModel;
import com.rd.PageIndicatorView;

public class RedeemBinding extends RedeemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the page indicator is found by id, at slot 4. The other four views, including the
        // root, are located by binding tags, which is why the array size is 5.
        sViewsWithIds.put(ViewIds.pageIndicator, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The page-change listener most recently passed for viewPager, kept so that the next pass can
     * hand it over as the previous listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public RedeemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeButtonText(ObservableField<String> field, int fieldId) {
        // Only a change of the whole field value, reported as _all, marks bit 2. Any other id is
        // ignored, and returning false means no rebind is requested.
        if (fieldId  == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << 1;
            }

            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId  == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is a full invalidation. Every mask in executeBindings (12, 13, 14 and
            // 15) contains it, so all views and registrations are refreshed.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        // The index is the slot passed to updateRegistration: 0 for the title field and 1 for the
        // subtitle field shown on the button.
        switch (i) {
            case 0:
                return onChangeTitle((ObservableField<String>) o, fieldId);

            case 1:
                return onChangeButtonText((ObservableField<String>) o, fieldId);
        }

        return false;
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1L << 2;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String buttonTextString = null;
        ViewPager.OnPageChangeListener pageChangeListenerOnPageChangeListener = null;
        String titleTextString = null;
        OnboardingViewModel viewModel = this.viewModel;
        ObservableField<String> buttonTextObservableField = null;
        View.OnClickListener viewModelOnClickListener = null;
        ObservableField<String> titleTextObservableField = null;

        // The bits are 1 for the title field, 2 for the subtitle field, 4 for the view model and 8
        // for invalidation. For example, if only the title field changes, the flags are 1: 1 & 12
        // and 1 & 14 are 0, so the listeners and button text are untouched, while 1 & 13 rereads
        // and rewrites the title.
        final long flagsValue = dirtyFlags & 15L;
        final long flagsSubValue = (dirtyFlags & 12L);
        if ((flagsValue != 0L)) {

            if ((flagsSubValue != 0L) && (viewModel != null)) {
                pageChangeListenerOnPageChangeListener = viewModel.getPageListener();
                viewModelOnClickListener = viewModel.getClickListener();
            }
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    titleTextObservableField = viewModel.getTitleText();
                }
                // Registering with a null field drops any earlier registration at slot 0, so a
                // field from a replaced or cleared model stops triggering rebinds.
                updateRegistration(0, titleTextObservableField);

                if (titleTextObservableField != null) {
                    // read viewModel.titleText.get()
                    titleTextString = titleTextObservableField.get();
                }
            }
            if ((dirtyFlags & 14L) != 0L) {

                if (viewModel != null) {
                    // read viewModel.subtitleText
                    buttonTextObservableField = viewModel.getSubtitleText();
                }
                updateRegistration(1, buttonTextObservableField);

                if (buttonTextObservableField != null) {
                    // read viewModel.subtitleText.get()
                    buttonTextString = buttonTextObservableField.get();
                }
            }
        }
        if ((flagsSubValue) != 0L) {
            this.button.setOnClickListener(viewModelOnClickListener);
            ViewPagerBindings.replaceOnPageChangeListener(this.viewPager, this.pageChangeListener, pageChangeListenerOnPageChangeListener);
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.button, buttonTextString);
        }
        if ((flagsSubValue) != 0L) {
            // This is stored after the replacement call above, so that call receives the previous
            // value in this.pageChangeListener and the new one as separate arguments.
            pageChangeListener = pageChangeListenerOnPageChangeListener;
        }
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
        }
    }

    /**
     * @param bindingComponent DataBindingComponent provided by databinding.
     * @param root The root view for which the binding object will be created.
     * @param bindings The views mapped from {@code root}.
     */
    private RedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable slots used by updateRegistration.
        super(bindingComponent, root, 2,
                (Button) bindings[3],
                (PageIndicatorView) bindings[4],
                (TextView) bindings[2],
                (ViewPager) bindings[1]);
        this.button.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.viewPager.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
