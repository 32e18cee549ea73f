/*
 * Drives a screen of a toolbar, a list and three text views from four observable fields of a
 * NoShowViewModel: a suspended flag, a support email, a greeting and a message. Each field is
 * registered under a local id from 0 to 3, and a change to one of them sets its own dirty bit;
 * setting the view model sets bit 16 and invalidateAll sets bit 32. executeBindings then re-reads
 * and rewrites only the views whose mask shares a bit with the snapshot, and it re-registers each
 * field it fetches again.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.R;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;

public class NoShowBinding extends AccountSuspendedBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView actionText;

    public NoShowBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Slots 0 to 3 hold the root and the three text views that this class keeps.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private NoShowBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can register, matching the local
        // ids handled in onFieldChange.
        super(component, root, 4
                , (RecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Only field id 0, which ObservableField sends when its value is set, marks bit 2; any other
     * id is ignored and returns false.
     */
    private boolean onActionTextChanged(androidx.databinding.ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.databinding.ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.databinding.ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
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
            // Bit 32 falls inside every mask in executeBindings, so the next pass reads all four
            // fields and writes every view.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // The cases match the ids passed to updateRegistration: 0 is the suspended flag, 1 the
        // support email, 2 the greeting and 3 the message.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((androidx.databinding.ObservableField<Boolean>) object, i);
            case 1:
                return onActionTextChanged((androidx.databinding.ObservableField<String>) object, i);
            case 2:
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, i);
            case 3:
                return onSubtitleChanged((androidx.databinding.ObservableField<String>) object, i);
        }
        return false;
    }

    @Override
    public void setViewModel(NoShowViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of each field mask, so a new view model refreshes every view and
            // moves all four registrations onto its own fields.
            dirtyFlags |= 16L;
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
        NoShowViewModel viewModel = this.viewModel;
        java.lang.Boolean loadingFlag = null;
        java.lang.String actionTextString = null;
        androidx.databinding.ObservableField<String> actionText = null;
        androidx.databinding.ObservableField<Boolean> loading = null;
        androidx.databinding.ObservableField<String> title = null;
        java.lang.String titleString = null;
        androidx.databinding.ObservableField<String> subtitle = null;
        java.lang.String subtitleString = null;

        // 0x3f is the union of all six bits, and each inner block re-reads one field only when its
        // own bit, bit 16 or bit 32 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    loading = viewModel.getSuspended();
                }
                // Registration runs even when loading is null, which drops the listener on the old
                // view model's field; the same holds for the three fields below.
                updateRegistration(0, loading);


                if (loading != null) {
                    loadingFlag = loading.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    actionText = viewModel.getSupportEmail();
                }
                updateRegistration(1, actionText);


                if (actionText != null) {
                    actionTextString = actionText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    title = viewModel.getGreeting();
                }
                updateRegistration(2, title);


                if (title != null) {
                    titleString = title.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    subtitle = viewModel.getMessage();
                }
                updateRegistration(3, subtitle);


                if (subtitle != null) {
                    subtitleString = subtitle.get();
                }
            }
        }
        // Example: setting the greeting field gives bit 4. Since 4 & 0x34 is nonzero, titleText is
        // rewritten, while 4 & 0x31, 4 & 0x32 and 4 & 0x38 are zero, so the other views keep their
        // content.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The suspended flag, not a text field, decides the subtitle's visibility, and a null
            // view model or a null field passes a null Boolean.
            ViewBindings2.setVisible(this.subtitleText, loadingFlag);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextString);
        }
    }

    static {
        // Only the toolbar and the list are found by id, in slots 4 and 5, which the constructor
        // hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
}
