package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.menucart.FitTabLayout;
import com.belnoro.feature.menucart.MenuCartViewModel;
import com.belnoro.feature.menucart.adapters.TakeAwayBindingsKt;
import com.belnoro.ui.callback.ClickListenerAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the menu cart screen and handles cart clicks through ClickListenerAdapter. Bits of
 * mDirtyFlags: 0x1 bannerCount, 0x2 included screen state, 0x4 bannerTitle, 0x8 bannerSubtitle,
 * 0x10 selectedTab, 0x20 view model, 0x40 full rebind.
 */
public class MenuCartBindingImpl extends MenuCartBinding implements ClickListenerAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        // partial_screen_state is included under the root and takes slot 5.
        sIncludes.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{5}, new int[]{R.layout.partial_screen_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.categoriesList, 7);
        sViewsWithIds.put(R.id.categoriesMenuViewPager, 8);
        sViewsWithIds.put(R.id.myCart, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public MenuCartBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

	private MenuCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[6]
                , (FitTabLayout) bindings[7]
                , (ViewPager) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (BaseEmailBinding) bindings[5]
                , (MaterialCardView) bindings[2]
                , (Toolbar) bindings[1]
                );
        this.restaurantNameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.restaurantAddressText.setTag(null);
        // Registers the include as local field 1, so its changes set bit 0x2.
        setContainedBinding(this.partialState);
        this.itemCountText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        // The adapter calls back onItemClicked on this object. It is attached to myCart only when
        // the full-rebind bit is set.
        clickListener = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partialState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
    public void invalidateAll() {
	    synchronized(this) {
	        // 64 is 0x40, the full-rebind bit. Every mask in executeBindings contains it, so every
	        // view is written.
	        mDirtyFlags = 64;
	    }
	    partialState.invalidateAll();
        requestRebind();
    }

	@Override
    protected boolean onFieldChange(
			int localFieldId, Object object, int fieldId) {
		// Local field ids are the indices passed to updateRegistration. Each cast holds only while
		// that index keeps the same observable type.
		switch (localFieldId) {
	            case 0 :
	                return onChangeBannerCount((ObservableField<Integer>) object, fieldId);
	            case 1 :
	                return onChangeIncludedState((BaseEmailBinding) object, fieldId);
	            case 2 :
	                return onChangeBannerTitle((ObservableField<String>) object, fieldId);
	            case 3 :
	                return onChangeBannerSubtitle((ObservableField<String>) object, fieldId);
	            case 4 :
	                return onChangeSelectedTab((ObservableField<Integer>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeBannerCount(ObservableField<Integer> observableField, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		return true;
	}

	private boolean onChangeIncludedState(BaseEmailBinding partialState, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		return true;
	}

	private boolean onChangeBannerTitle(ObservableField<String> observableField, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		return true;
	}

	private boolean onChangeBannerSubtitle(ObservableField<String> observableField, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		return true;
	}

	private boolean onChangeSelectedTab(ObservableField<Integer> observableField, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		return true;
	}

    @Override
    public void setViewModel(MenuCartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Every model-derived block mask contains 0x20, so a new model re-reads all of its
            // fields.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableField<Integer> viewModelBannerCount = null;
		ObservableField<String> viewModelBannerTitle = null;
		ObservableField<String> viewModelBannerSubtitle = null;
		ObservableField<Integer> viewModelSelectedTab = null;
		java.lang.Integer viewModelSelectedTabGet = null;
		boolean bannerVisibility = false;
		int viewModelBannerCountInt0 = 0;
		java.lang.String viewModelBannerTitleGet = null;
		MenuCartViewModel viewModel = this.mViewModel;
		java.lang.String viewModelBannerSubtitleGet = null;

		// 0x7d is every bit except 0x2, because the include rebinds itself at the end of the pass.
		if ((dirtyFlags & 0x7dL) != 0) {


			// 0x61 covers full rebind, new model or a banner count change. A null model or null
			// count unboxes to 0, which hides the cart. A count of 3 shows the cart and picks the
			// plural form for 3.
			if ((dirtyFlags & 0x61L) != 0) {

					// read viewModel.bannerCount
				viewModelBannerCount = viewModel != null ? viewModel.getItemCountField() : null;
				// Re-registering moves the listener to the current field. A null field drops the
				// old listener.
				updateRegistration(0, viewModelBannerCount);
					// read viewModel.bannerCount.get()
				viewModelBannerCountInt0 = ViewDataBinding.safeUnbox(viewModelBannerCount != null ? viewModelBannerCount.get() : null);
					// read viewModel.bannerCount.get() > 0
				bannerVisibility = viewModelBannerCountInt0 > 0;
			}
			if ((dirtyFlags & 0x64L) != 0) {

					// read viewModel.bannerTitle
				viewModelBannerTitle = viewModel != null ? viewModel.getTitleField() : null;
				updateRegistration(2, viewModelBannerTitle);
					// read viewModel.bannerTitle.get()
				viewModelBannerTitleGet = viewModelBannerTitle != null ? viewModelBannerTitle.get() : null;
			}
			// Subtitle and selected tab share mask 0x78, so a change to either re-reads both. Both
			// stay null while the model is null.
			if ((dirtyFlags & 0x78L) != 0) {

				if (viewModel != null) {
					// read viewModel.bannerSubtitle
					viewModelBannerSubtitle = viewModel.getSubtitleField();
					// read viewModel.selectedTab
					viewModelSelectedTab = viewModel.getCountState();
				}
				updateRegistration(3, viewModelBannerSubtitle);
				updateRegistration(4, viewModelSelectedTab);
					// read viewModel.bannerSubtitle.get()
				viewModelBannerSubtitleGet = viewModelBannerSubtitle != null ? viewModelBannerSubtitle.get() : null;
					// read viewModel.selectedTab.get()
				viewModelSelectedTabGet = viewModelSelectedTab != null ? viewModelSelectedTab.get() : null;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x61L) != 0) {

			TextViewBindings.setPluralText(this.restaurantNameText, viewModelBannerCountInt0, R.plurals.restaurant_menu_banner_items);
			ViewBindings2.setVisible(this.itemCountText, bannerVisibility);
		}
		if ((dirtyFlags & 0x78L) != 0) {

			// The price text depends on both the selected tab and the subtitle, so it is refreshed
			// when either changes.
			TakeAwayBindingsKt.setPriceText(this.restaurantAddressText, viewModelSelectedTabGet, viewModelBannerSubtitleGet, null);
		}
		if ((dirtyFlags & 0x40L) != 0) {

			// Set only on a full rebind, because the listener never changes. It reads the view
			// model at click time.
			this.itemCountText.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x64L) != 0) {

			this.toolbar.setTitle(viewModelBannerTitleGet);
		}
		// The included binding runs on every pass, whatever bits were set here.
		ViewDataBinding.executeBindingsOn(partialState);
	}

    /**
     * pos and view are ignored. A click while no view model is set does nothing.
     */
    @Override
    public final void onItemClicked(int pos, View view) {
        // localize variables for thread safety
        MenuCartViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onCartClicked();
        }
    }

}
