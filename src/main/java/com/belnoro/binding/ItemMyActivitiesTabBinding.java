/*
 * Binds one tab of the activities screen. The title is set from a string resource id, and a bubble
 * container and its text follow the model's showBubble and bubbleText. setViewModel raises bit 0x1
 * and invalidateAll raises bit 0x2. Either bit makes executeBindings read all three values and
 * apply them together. mapBindings finds four tagged views: the root at index 0, the message text
 * at 1, the bubble container at 2 and the bubble text at 3.
 */
package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.feature.myactivities.MyActivityTab;

public class ItemMyActivitiesTabBinding extends MyActivitiesBinding2 {

    //region setup
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is reached only through an id, so all four views come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout bubbleContainer;
    @NonNull
    private final TextView bubbleView;

    public ItemMyActivitiesTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers array indexes 0 to 3 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies in the 0x3 mask, so a full invalidation rebinds all three values.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyActivityTab viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 also lies in mask 0x3, so a new model refreshes the title, bubble visibility
            // and bubble text together.
            mDirtyFlags |= 1L;
        }
        // generated BR id of the bound variable
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    //endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so bits set while the views are being
            // updated trigger a later pass.
            mDirtyFlags = 0;
        }
        int viewModelTitleRes = 0;
        MyActivityTab viewModel = this.viewModel;
        // These defaults apply when the model is null: false goes to the bubble visibility, null
        // to the bubble text and resource id 0 to the title.
        boolean viewModelShowBubble = false;
        String viewModelBubbleText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.titleRes
                viewModelTitleRes = viewModel.getTitle();
                // read viewModel.showBubble
                viewModelShowBubble = viewModel.getShowBubble();
                // read viewModel.bubbleText
                viewModelBubbleText = viewModel.getBubbleText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings2.setVisibleOrGone(this.bubbleContainer, viewModelShowBubble);
            TextViewBindingAdapter.setText(this.bubbleView, viewModelBubbleText);
            TextViewBindings.setTextRes(this.messageText, viewModelTitleRes);
        }
    }

    private ItemMyActivitiesTabBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        // Only the message text goes to the superclass; the root, the bubble container and the
        // bubble text stay private fields here.
        super(bindingComponent, root, 0
                , (TextView) objects[1]
        );
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        bubbleContainer = (FrameLayout) objects[2];
        bubbleContainer.setTag(null);
        bubbleView = (TextView) objects[3];
        bubbleView.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        // The closing invalidateAll schedules the first pass so the views get defaults before any
        // model is set.
        invalidateAll();
    }
}
