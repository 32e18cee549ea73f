/*
 * Binds a search screen's text input to a SearchOldViewModel in both directions. Typing flows out
 * through an InverseBindingListener that writes the input text into the view model's query field.
 * Changes to that field, to the searching flag or to the view model itself flow back in through
 * dirty bits that executeBindings checks: bit 1 tracks the query, bit 2 the searching flag, bit 4
 * the view model and bit 8 a full invalidation. The focus request and the text watcher are
 * installed only on a pass that has bit 8.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;

public class SearchBinding2 extends ActivitySearchOldBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;

    private final EditText searchInput;
    /**
     * The text watcher calls this on each edit, and the text is dropped when either the view model
     * or its query field is null.
     */
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            String searchTextValue = TextViewBindingAdapter.getTextString(searchInput);

            com.belnoro.feature.searchold.SearchOldViewModel viewModel = SearchBinding2.this.viewModel;
            boolean viewModelNull = false;

            if (viewModel != null) {
                viewModelNull = true;
            }
            if (viewModelNull) {


                androidx.databinding.ObservableField<String> obj = viewModel.getQuery();

                boolean objNull = false;

                if (obj != null) {
                    objNull = true;
                }
                if (objNull) {


                    // Setting the query fires onTextChanged and a rebind that calls setText with
                    // the same string. The adapter leaves the view alone when the text is
                    // unchanged, so the cursor stays put and no loop forms.
                    obj.set(searchTextValue);
                }
            }
        }
    };

    public SearchBinding2(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observable fields registered: the query at local id 0 and the
        // searching flag at id 1.
        super(component, root, 2
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput = (EditText) bindings[1];
        this.searchInput.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    private boolean onFocusChanged(androidx.databinding.ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(androidx.databinding.ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask, and it is the only bit that installs the focus request and
            // the text watcher.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onTextChanged((androidx.databinding.ObservableField<String>) object, i);
            case 1:
                return onFocusChanged((androidx.databinding.ObservableField<Boolean>) object, i);
        }
        return false;
    }

    @Override
    public void setViewModel(com.belnoro.feature.searchold.SearchOldViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 refreshes the text, the enabled state and the editor action listener but not
            // the watcher, which reads the view model field at each edit.
            dirtyFlags |= 4L;
        }
        // data binding property id of the bound view model
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belnoro.feature.searchold.SearchOldViewModel viewModel = this.viewModel;

        android.widget.TextView.OnEditorActionListener editorActionListener = null;
        androidx.databinding.ObservableField<Boolean> isSearching = null;
        androidx.databinding.ObservableField<String> query = null;

        java.lang.String queryString = null;
        java.lang.Boolean isSearchingGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 1, 4 and 8, so only a query change, a new view model or invalidateAll
            // re-reads the query.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    query = viewModel.getQuery();
                }
                updateRegistration(0, query);


                if (query != null) {
                    queryString = query.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    isSearching = viewModel.isSearching();
                }
                updateRegistration(1, isSearching);


                if (isSearching != null) {
                    isSearchingGet = isSearching.get();
                }

                // safeUnbox turns a null flag into false, and the negation then decides the
                // enabled state: isSearching true disables the input, while false or null enables
                // it.
                boolean isSearchingGetTmp11 = safeUnbox(isSearchingGet);
                boolean isSearchingGetTmp12 = !isSearchingGetTmp11;


                boolean isSearchingGetTmp1 = safeUnbox(isSearchingGetTmp12);
                isSearchingGet = isSearchingGetTmp1;

            }
            // The listener is not observable, so a later change to it in the view model is picked
            // up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    editorActionListener = viewModel.getEditorActionListener();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.searchInput.setOnEditorActionListener(editorActionListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.searchInput, queryString);
        }
        // Attaching the watcher only here means it is added once per invalidateAll rather than on
        // every query change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindings.setRequestFocus(this.searchInput, true);
            TextViewBindingAdapter.setTextWatcher(this.searchInput
                    , null
                    , null
                    , null
                    , this.textWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings2.setEnabled(this.searchInput, isSearchingGet);
        }
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
}
