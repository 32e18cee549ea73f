package com.belnoro.homelayout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.homelayout.BindingVariables;
import com.belnoro.homelayout.ResourceIds;

/**
 * Binds a deal categories section. The icon and subtitle come from the section, the title gets the
 * click handler, and the title's visibility follows an observable flag.
 */
public class DealCategoriesBindingImpl extends AbstractDealCategoriesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list has no binding expression and only occupies slot 4 of the bindings array.
        sViewsWithIds.put(ResourceIds.dealCategoriesList, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitle;

    public DealCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, icon 1, subtitle 2, title 3, list 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the flag observable is tracked as field 0 for change callbacks.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[2];
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // Flag 4 is in every branch mask (0x14, 0x11, 0x18), so a full rebind refreshes
                // every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the observable registered in setFlagObservable.
                return onChangeFlagObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlagObservable(androidx.databinding.ObservableField<java.lang.Boolean> FlagObservable, int fieldId) {
        // Only the _all id marks flag 0 dirty. Any other id returns false, and no rebind follows.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSection(com.belnoro.homelayout.sections.dealcategories.DealCategoriesSection Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.titleClickHandler);
        super.requestRebind();
    }
    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setFlagObservable(androidx.databinding.ObservableField<java.lang.Boolean> FlagObservable) {
        // The registration is swapped before the new value is stored. After the swap, changes to a
        // previously set observable no longer reach this binding.
        updateRegistration(0, FlagObservable);
        this.mFlagObservable = FlagObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.flagObservable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnoro.homelayout.sections.dealcategories.DealCategoriesSection section = mSection;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        androidx.databinding.ObservableField<java.lang.Boolean> flagObservable = mFlagObservable;
        java.lang.String sectionSubtitle = null;
        java.lang.String sectionIcon = null;
        java.lang.Boolean flagObservableGet = null;

        // Mask 0x14 is section (0x4) plus full rebind (0x10). A null section leaves both the icon
        // url and the subtitle null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (section != null) {
                    // read section.subtitle
                    sectionSubtitle = section.getName();
                    // read section.iconUrl
                    sectionIcon = section.getIcon();
                }
        }
        // Mask 0x11 is flag observable (0x1) plus full rebind. A null observable, or one holding
        // null, passes null on as the visibility value.
        if ((dirtyFlags & 0x11L) != 0) {



                if (flagObservable != null) {
                    // read flagObservable.get()
                    flagObservableGet = flagObservable.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.icon, sectionIcon, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, sectionSubtitle);
        }
        // Mask 0x18 is click handler (0x8) plus full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.title.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.title, flagObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flagObservable
        flag 1 (0x2L): loading
        flag 2 (0x4L): section
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
