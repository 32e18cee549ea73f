package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.belnoro.feature.searchresult.SearchBarViewModel;
import com.belnoro.feature.searchresult.SearchResultViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Dirty bits: 0x1 optionsVisible, 0x2 optionButtonsVisible, 0x4 filterClickListener, 0x8
 * canShowMap, 0x10 loading, 0x20 toggleClickListener, 0x40 listVisible, 0x80 footer, 0x100
 * pullToRefresh, 0x200 mapVisible, 0x400 searchResultList model, 0x800 searchResult model, 0x1000
 * full invalidate. Bits 0x2000 and 0x4000 are set only in the local copy inside executeBindings.
 * Each field bit matches the localFieldId used by updateRegistration and onFieldChange.
 */
public class SearchResultBinding2 extends SearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. The search bar layout is included under the root (slot 0) and lands
        // in slot 8 as footer.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"partial_search_bar"}
            , new int[] {8}
            , new int[] {R.layout.partial_search_bar});
        sViewsWithIds = new SparseIntArray();
        // frame has no expression and fills the last slot, 9.
        sViewsWithIds.put(R.id.frame, 9);
    }
    @NonNull
    private final VectorDrawableTextView filterButton;
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final VectorDrawableTextView mapToggleButton;
    @NonNull
    private final View loadingView;
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public SearchResultBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, ids 0 to 9, one for each observable listed in onFieldChange.
        super(bindingComponent, root, 10
            , (FrameLayout) bindings[9]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (SearchResultToolbarBinding) bindings[8]
            , (FrameLayout) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        this.cardView = (MaterialCardView) bindings[3];
        this.cardView.setTag(null);
        this.filterButton = (VectorDrawableTextView) bindings[4];
        this.filterButton.setTag(null);
        this.bottomDivider = (View) bindings[5];
        this.bottomDivider.setTag(null);
        this.mapToggleButton = (VectorDrawableTextView) bindings[6];
        this.mapToggleButton.setTag(null);
        this.loadingView = (View) bindings[7];
        this.loadingView.setTag(null);
        this.resultsLayout.setTag(null);
        // Links footer to this binding as its container.
        setContainedBinding(this.footer);
        this.bottomFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included footer counts as pending here, because it is bound from
        // this binding's pass.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        // The footer is invalidated too, so a full rebind also rebinds the included layout.
        footer.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown field ids return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionsVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOptionButtonsVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFilterClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeCanShowMap((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLoading((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeToggleClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeListVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeIncludedState((SearchResultToolbarBinding) object, fieldId);
            case 8 :
                return onChangePullToRefresh((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeMapVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionsVisible(ObservableBoolean OptionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionButtonsVisible(ObservableBoolean OptionButtonsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterClickListener(ObservableField<View.OnClickListener> FilterClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanShowMap(ObservableBoolean CanShowMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleClickListener(ObservableField<View.OnClickListener> ToggleClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListVisible(ObservableBoolean ListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedState(SearchResultToolbarBinding IncludedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullToRefresh(ObservableField<Boolean> PullToRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapVisible(ObservableBoolean MapVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchResultList(SearchBarViewModel SearchResultList) {
        this.searchResultList = SearchResultList;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSearchResult(SearchResultViewModel SearchResult) {
        this.searchResult = SearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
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
        SearchBarViewModel searchResultList = this.searchResultList;
        SearchResultViewModel searchResult = this.searchResult;
        Boolean listLoading = null;
        boolean optionsVisible = false;
        boolean optionButtonsVisible = false;
        View.OnClickListener filterClickListener = null;
        View.OnClickListener toggleClickListener = null;
        boolean listVisible = false;
        Boolean pullToRefresh = null;
        boolean mapHidden = false;
        boolean mapToggleVisible = false;

        // loading comes from searchResultList, not searchResult. Its mask 0x1410 is therefore full
        // invalidate, the searchResultList model and the loading field.
        if ((dirtyFlags & 0x1410L) != 0) {
            ObservableField<Boolean> searchResultListLoading = null;
            if (searchResultList != null) {
                searchResultListLoading = searchResultList.getLoadingFlag();
            }
            updateRegistration(4, searchResultListLoading);
            if (searchResultListLoading != null) {
                listLoading = searchResultListLoading.get();
            }
        }
        // 0x1b6f is the union of every searchResult-dependent mask. This skips all of them when
        // only loading or the footer changed.
        if ((dirtyFlags & 0x1b6fL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean searchResultOptionsVisible = null;
                if (searchResult != null) {
                    searchResultOptionsVisible = searchResult.getOptionsVisible();
                }
                updateRegistration(0, searchResultOptionsVisible);
                if (searchResultOptionsVisible != null) {
                    optionsVisible = searchResultOptionsVisible.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean searchResultOptionButtonsVisible = null;
                if (searchResult != null) {
                    searchResultOptionButtonsVisible = searchResult.getOptionButtonsVisible();
                }
                updateRegistration(1, searchResultOptionButtonsVisible);
                if (searchResultOptionButtonsVisible != null) {
                    optionButtonsVisible = searchResultOptionButtonsVisible.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<View.OnClickListener> searchResultFilterClickListener = null;
                if (searchResult != null) {
                    searchResultFilterClickListener = searchResult.getFilterClickListener();
                }
                updateRegistration(2, searchResultFilterClickListener);
                if (searchResultFilterClickListener != null) {
                    filterClickListener = searchResultFilterClickListener.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<View.OnClickListener> searchResultToggleClickListener = null;
                if (searchResult != null) {
                    searchResultToggleClickListener = searchResult.getToggleClickListener();
                }
                updateRegistration(5, searchResultToggleClickListener);
                if (searchResultToggleClickListener != null) {
                    toggleClickListener = searchResultToggleClickListener.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean searchResultListVisible = null;
                if (searchResult != null) {
                    searchResultListVisible = searchResult.getListVisible();
                }
                updateRegistration(6, searchResultListVisible);
                if (searchResultListVisible != null) {
                    listVisible = searchResultListVisible.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Boolean> searchResultPullToRefresh = null;
                if (searchResult != null) {
                    searchResultPullToRefresh = searchResult.getPullToRefresh();
                }
                updateRegistration(8, searchResultPullToRefresh);
                if (searchResultPullToRefresh != null) {
                    pullToRefresh = searchResultPullToRefresh.get();
                }
            }
            // 0x1a08 includes canShowMap (0x8) as well as mapVisible (0x200), so a change to
            // either one recomputes the toggle. A missing mapVisible field counts as hidden.
            long mapVisibleFlags = dirtyFlags & 0x1a08L;
            if (mapVisibleFlags != 0) {
                ObservableBoolean searchResultMapVisible = null;
                if (searchResult != null) {
                    searchResultMapVisible = searchResult.getMapVisible();
                }
                updateRegistration(9, searchResultMapVisible);
                mapHidden = !(searchResultMapVisible != null ? searchResultMapVisible.get() : false);
                // remember which branch of the map toggle condition has to be evaluated
                if (mapVisibleFlags != 0) {
                    if (mapHidden) {
                        // 0x4000 marks that canShowMap must be read. It lives only in this local
                        // copy and is never written back to mDirtyFlags.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // canShowMap is read and registered only when the map is hidden.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableBoolean searchResultCanShowMap = null;
            if (searchResult != null) {
                searchResultCanShowMap = searchResult.getCanShowMap();
            }
            updateRegistration(3, searchResultCanShowMap);
            mapToggleVisible = !(searchResultCanShowMap != null ? searchResultCanShowMap.get() : false);
        }
        long mapFlags = dirtyFlags & 0x1a08L;
        // Outside the hidden-map branch the toggle is forced off. As a result, the toggle and
        // divider show only when the map is hidden and canShowMap reads false or is absent.
        if (mapFlags == 0 || !mapHidden) {
            mapToggleVisible = false;
        }

        if ((dirtyFlags & 0x1840L) != 0) {
            ViewBindings2.setVisible(this.cardView, listVisible);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.filterButton.setOnClickListener(filterClickListener);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindings.setHighlighted(this.filterButton, pullToRefresh);
        }
        if (mapFlags != 0) {
            ViewBindings2.setVisible(this.bottomDivider, mapToggleVisible);
            ViewBindings2.setVisible(this.mapToggleButton, mapToggleVisible);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.mapToggleButton.setOnClickListener(toggleClickListener);
        }
        // One flag drives both the selected state of the map toggle and the visibility of
        // topFrame.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mapToggleButton.setSelected(optionsVisible);
            ViewBindings2.setVisible(this.bottomFrame, optionsVisible);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            ViewBindings2.setVisible(this.loadingView, listLoading);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewBindings2.setVisible(this.resultsLayout, optionButtonsVisible);
        }
        // The footer colours are resource constants, so they are pushed only on a full invalidate.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.footer.setSortOrder(ViewDataBinding.getColorFromResource(getRoot(), R.color.graphite));
            this.footer.setFilterType(ViewDataBinding.getColorFromResource(getRoot(), R.color.iron));
        }
        // Runs the footer's pending bindings in the same pass, after its colours were set above.
        ViewDataBinding.executeBindingsOn(footer);
    }
}
