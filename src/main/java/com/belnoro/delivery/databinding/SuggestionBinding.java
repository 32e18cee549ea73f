/*
 * Binds the address-suggestion screen to an AddressSuggestionsViewModel and to an included error
 * panel. Five observables are registered as local fields 0 to 4, and a change to one reaches
 * onFieldChange, which sets that field's dirty bit. setPresenter sets bit 32 and invalidateAll
 * sets bit 64. executeBindings reads and clears the bits, re-fetches only the presenter values
 * whose masks match, and pushes them to the error panel, the frame, the list and the search input.
 * Text typed into the input flows back through inverseBindingListener.
 */
package com.belnoro.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.ResourceIds;
import com.belnoro.coreui.binding2.LinearBinding;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.delivery.BR;
import com.belnoro.delivery.DeliveryViewIds;
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsViewModel;

public class SuggestionBinding extends SuggestionBindingBase {
	
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray sViewsWithIds;
	
	static {
		includes = new ViewDataBinding.IncludedLayouts(7);
		// The partial_error layout is included inside the root view (index 0) and mapped to index
		// 4 of the seven-entry array, which the constructor passes on as errorPanel.
		includes.setIncludes(0, new String[]{"partial_error"}, new int[]{4}, new int[]{LayoutIds.partial_error});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(DeliveryViewIds.toolbar, 5);
		sViewsWithIds.put(DeliveryViewIds.progressBar, 6);
	}
	
	@NonNull
	private final CoordinatorLayout rootLayout;
	@NonNull
	private final FrameLayout frameLayout;
	// Writes the text typed into the search input back to presenter.getHint()
	private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
			// With a null presenter or a null hint, the typed text is dropped.
			AddressSuggestionsViewModel presenter = SuggestionBinding.this.presenter;
			boolean junk_boolean = presenter != null;
			ObservableField<String> hint = null;
			
			if (junk_boolean) {
				hint = presenter.getHint();
			}
			
			if (junk_boolean) {
				boolean junk_boolean_1 = hint != null;
				
				if (junk_boolean_1) {
					hint.set(callbackArg_0);
				}
			}
		}
	};
	private long mDirtyFlags = -1L;
	
	public SuggestionBinding(DataBindingComponent A_COMP, @NonNull View root) {
		this(A_COMP, root, mapBindings(A_COMP, root, 7, includes, sViewsWithIds));
	}
	
	private boolean onChangePartialError(LinearBinding PartialErrorBinding, int fieldId) {
		// Only BR._all counts as a change. Bit 4 appears in none of the masks in executeBindings,
		// so it only keeps the binding pending until the next pass clears it.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSearchQuery(ObservableField<String> SearchQueryObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLoading(ObservableBoolean LoadingObservableBoolean, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSubtitle(ObservableField<String> SubtitleObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 16;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeEnabled(ObservableBoolean EnabledObservableBoolean, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (errorPanel.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 64 alone matches every mask in executeBindings. It also triggers the one-time
			// setup of the error panel and the text watcher.
			mDirtyFlags = 64;
		}
		errorPanel.invalidateAll();
		requestRebind();
	}
	
	/**
	 * @param localFieldId The index of the registered observable.
	 * @param observable   The observable that changed.
	 * @param fieldId      The BR id of the changed property.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// Local field ids are the indexes passed to updateRegistration: 0 isLoading, 1 isEmpty
		// (handled by onChangeEnabled, bit 2), 2 the error panel, 3 getQuery (bit 8) and 4 getHint
		// (handled by onChangeSubtitle, bit 16).
		switch (localFieldId) {
			case 0:
				return onChangeLoading((ObservableBoolean) observable, fieldId);
			case 1:
				return onChangeEnabled((ObservableBoolean) observable, fieldId);
			case 2:
				return onChangePartialError((LinearBinding) observable, fieldId);
			case 3:
				return onChangeSearchQuery((ObservableField<String>) observable, fieldId);
			case 4:
				return onChangeSubtitle((ObservableField<String>) observable, fieldId);
		}
		return false;
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		errorPanel.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public void setPresenter(AddressSuggestionsViewModel Presenter) {
		this.presenter = Presenter;
		synchronized (this) {
			// Bit 32 is part of every presenter mask (0x61, 0x62, 0x68, 0x60, 0x70). A new
			// presenter therefore has every value fetched again and every registration moved to
			// its observables.
			mDirtyFlags |= 32;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int errorIcon = 0;
		boolean isNotLoading = false;
		boolean underscoreIsEmpty = false;
		View.OnClickListener presenterClearClickListener = null;
		String hintFullText = null;
		AddressSuggestionsViewModel presenter = this.presenter;
		// bit 0x40 is only set by invalidateAll()
		boolean errorIconJavaLangObjectNull = (dirtyFlags & 0x40) != 0;
		boolean presenterIsLoadingF = false;
		ObservableBoolean loading = null;
		ObservableBoolean isEmpty = null;
		ObservableField<String> query = null;
		String callbackArg_0 = null;
		ObservableField<String> hint = null;
		
		// errorIcon is read only when bit 64 is set, so the panel only ever receives
		// ResourceIds.errorIcon.
		errorIcon = errorIconJavaLangObjectNull ? ResourceIds.errorIcon : 0;
		if ((dirtyFlags & 0x7b) != 0) {
			
			if ((dirtyFlags & 0x61) != 0) {
				{
					// Example: isLoading() set to true notifies field 0 and bit 1 is set, so here
					// 1 & 0x61 is nonzero. The flag is re-read, and frameLayout then gets true
					// while suggestionList gets false. A null presenter registers null, which
					// detaches the old observable.
					loading = presenter != null ? presenter.isLoading() : null;
					updateRegistration(0, loading);
				}
				
				if (loading != null) {
					presenterIsLoadingF = loading.get();
				}
				isNotLoading = !presenterIsLoadingF;
			}
			if ((dirtyFlags & 0x62) != 0) {
				{
					isEmpty = presenter != null ? presenter.isEmpty() : null;
					updateRegistration(1, isEmpty);
				}
				
				if (isEmpty != null) {
					underscoreIsEmpty = isEmpty.get();
				}
			}
			if ((dirtyFlags & 0x68) != 0) {
				{
					query = presenter != null ? presenter.getQuery() : null;
					updateRegistration(3, query);
				}
				
				if (query != null) {
					callbackArg_0 = query.get();
				}
			}
			if ((dirtyFlags & 0x60) != 0) {
				{
					presenterClearClickListener = presenter != null ? presenter.getClearClickListener() : null;
				}
			}
			if ((dirtyFlags & 0x70) != 0) {
				{
					hint = presenter != null ? presenter.getHint() : null;
					updateRegistration(4, hint);
				}
				
				if (hint != null) {
					hintFullText = hint.get();
				}
			}
		}
		
		if ((dirtyFlags & 0x68) != 0) {
			// The query text goes to the error panel's subtitle, not to the search input.
			errorPanel.setSubtitle(callbackArg_0);
		}
		if (errorIconJavaLangObjectNull) {
			errorPanel.setCount(errorIcon);
			errorPanel.setEnabled(Boolean.valueOf(true));
			// The watcher is installed only on a full invalidation, not on every pass.
			TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, inverseBindingListener);
		}
		if ((dirtyFlags & 0x60) != 0) {
			errorPanel.setClickListener(presenterClearClickListener);
		}
		if ((dirtyFlags & 0x62) != 0) {
			errorPanel.setVisible(underscoreIsEmpty);
		}
		if ((dirtyFlags & 0x61) != 0) {
			ViewBindings2.setVisibleOrGone(frameLayout, presenterIsLoadingF);
			ViewBindings2.setVisibleOrGone(suggestionList, isNotLoading);
		}
		if ((dirtyFlags & 0x70) != 0) {
			// Typed text is set into hint, hint notifies field 4, and the same string comes back
			// here. TextViewBindingAdapter.setText leaves the input unchanged when its text
			// already matches.
			TextViewBindingAdapter.setText(searchInput, hintFullText);
		}
		
		// Runs the panel's pending bindings in this same pass, after all of the setters above.
		ViewDataBinding.executeBindingsOn(errorPanel);
	}
	
	private SuggestionBinding(DataBindingComponent A_COMP, View root, Object[] bindings) {
		super(A_COMP, root, 5
				, (LinearBinding) bindings[4], (ProgressBar) bindings[6], (EditText) bindings[1], (RecyclerView) bindings[2], (Toolbar) bindings[5]
		);
		// localFieldCount 5 matches field ids 0 to 4. setContainedBinding makes errorPanel a child
		// of this binding.
		setContainedBinding(errorPanel);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.frameLayout = (FrameLayout) bindings[3];
		this.frameLayout.setTag(null);
		this.searchInput.setTag(null);
		this.suggestionList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
