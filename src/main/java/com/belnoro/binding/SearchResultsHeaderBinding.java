/*
 * Binds a search result header: a click listener on the container, a title text, a plural
 * restaurant count in the subtitle, text colors from sort order and filter type, and a menu
 * listener on the toolbar. Setters and observable callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings then snapshots the flags and updates only the views whose bits
 * are set. Three observables read from the view model sit in registration slots 0 to 2 and are
 * re-registered each time their branch runs.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.feature.searchresult.support.SearchResultViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class SearchResultsHeaderBinding extends SearchResultToolbarBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout container;
	@NonNull
	private final TextView titleView;
	@NonNull
	private final TextView subtitleView;
	private long dirtyFlags = -1L;

	public SearchResultsHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// No id map is given, so mapBindings finds all five views by their binding tags; the
		// private constructor reads app bar, toolbar, container, title and subtitle from slots 0
		// to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private SearchResultsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three registration slots: 0 for the restaurant count, 1 for the title text field, 2 for
		// the menu listener field.
		super(bindingComponent, root, 3, (AppBarLayout) bindings[0], (Toolbar) bindings[1]);
		this.appBar.setTag(null);
		this.container = (LinearLayout) bindings[2];
		this.container.setTag(null);
		this.titleView = (TextView) bindings[3];
		this.titleView.setTag(null);
		this.subtitleView = (TextView) bindings[4];
		this.subtitleView.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Only fieldId 0 sets bit 0x4; any other id returns false and leaves the flags unchanged.
	 */
	private boolean onChangeTitleObservable(ObservableField<Toolbar.OnMenuItemClickListener> observableField, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCountObservable(ObservableInt observableInt, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSubtitleObservable(ObservableField<String> observableField, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x40 is part of every mask in executeBindings, so the next pass refreshes all
			// views and re-registers all three observables.
			this.dirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeCountObservable((ObservableInt) object, fieldId);
			case 1:
				return onChangeSubtitleObservable((ObservableField<String>) object, fieldId);
			case 2:
				return onChangeTitleObservable((ObservableField<Toolbar.OnMenuItemClickListener>) object, fieldId);
		}
		return false;
	}

	@Override
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
		synchronized (this) {
			// Only the title's text color depends on bit 0x8, through mask 0x48.
			this.dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(45);
		super.requestRebind();
	}

	@Override
	public void setFilterType(int filterType) {
		this.filterType = filterType;
		synchronized (this) {
			this.dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}

	@Override
	public void setViewModel(SearchResultViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x10 is in every view-model mask, so a new model rereads count, title, click
			// listener and menu listener and moves the three registrations to the new model's
			// observables.
			this.dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Dirty bits: 0x1 count, 0x2 title, 0x4 menu listener, 0x8 sort order, 0x10 view model, 0x20 filter type
		long dirtyFlags = 0L;
		synchronized (this) {
			// Copying and clearing under the lock means a change arriving during this pass sets
			// fresh bits and triggers another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		int sortOrder = this.sortOrder;
		SearchResultViewModel viewModel = this.viewModel;
		int filterType = this.filterType;
		Toolbar.OnMenuItemClickListener menuListener = null;
		int count = 0;
		long sortOrderChanged = dirtyFlags & 0x48L;
		View.OnClickListener clickListener = null;
		String titleText = null;
		// 0x57 is the union of the view-model masks below; when only sort order or filter type
		// changed, every model read is skipped.
		if ((dirtyFlags & 0x57L) != 0) {

			if ((dirtyFlags & 0x51L) != 0) {

				ObservableInt countObservable = null;
				if (viewModel != null) {
					countObservable = viewModel.getRestaurantCount();
				}
				// Registering null, as happens when viewModel is null, drops the old listener in
				// slot 0; count then stays 0 and the subtitle is bound with 0.
				updateRegistration(0, countObservable);
				if (countObservable != null) {
					count = countObservable.get();
				}
			}
			if ((dirtyFlags & 0x50L) != 0) {
				if (viewModel != null) {
					clickListener = viewModel.getClickListener();
				}
			}
			if ((dirtyFlags & 0x52L) != 0) {

				ObservableField<String> titleObservable = null;
				if (viewModel != null) {
					titleObservable = viewModel.getTitleText();
				}
				updateRegistration(1, titleObservable);
				if (titleObservable != null) {
					titleText = titleObservable.get();
				}
			}
			if ((dirtyFlags & 0x54L) != 0) {

				ObservableField<Toolbar.OnMenuItemClickListener> menuObservable = null;
				if (viewModel != null) {
					menuObservable = viewModel.getMenuListener();
				}
				updateRegistration(2, menuObservable);
				if (menuObservable != null) {
					menuListener = menuObservable.get();
				}
			}
		}
		long filterTypeChanged = dirtyFlags & 0x60L;
		if ((dirtyFlags & 0x50L) != 0) {
			this.container.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x52L) != 0) {
			TextViewBindingAdapter.setText(this.titleView, titleText);
		}
		if (sortOrderChanged != 0) {
			this.titleView.setTextColor(sortOrder);
		}
		if (filterTypeChanged != 0) {
			this.subtitleView.setTextColor(filterType);
		}
		// For example, a count change sets only 0x1, so 0x51 matches and the subtitle is rebuilt
		// while the title, colors and listeners stay as they are.
		if ((dirtyFlags & 0x51L) != 0) {

			TextViewBindings.setPluralText2(this.subtitleView, count, R.plurals.common_restaurants);
		}
		if ((dirtyFlags & 0x54L) != 0) {

			ViewBindings.setOnMenuItemClick(this.toolbar, menuListener);
		}
	}
}
