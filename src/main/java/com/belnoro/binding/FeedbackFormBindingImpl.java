package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.belnoro.feature.feedback.BookingTextBinder;
import com.belnoro.feature.feedback.FeedbackViewModel;
import com.belnoro.ui.callback.ClickListenerAdapter;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the feedback form to a FeedbackViewModel. Ten observable fields flow into the views, the
 * comment and rating flow back two-way, and the submit button reaches submit() through
 * onItemClicked.
 */
public class FeedbackFormBindingImpl extends FeedbackBinding implements ClickListenerAdapter.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views carry an id but take no bound value. They fill slots 10 to 13 of the 14-slot
        // bindings array, after the bound views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.coloredView, 12);
        sViewsWithIds.put(R.id.title_rate, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final VectorDrawableTextView titleView;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Two-way path for the comment: every text edit writes the current text into
     * viewModel.comment. It does nothing while no view model is set or its comment field is null.
     */
    private InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited comment back into viewModel.comment
            String commentInputString = TextViewBindingAdapter.getTextString(commentInput);
            FeedbackViewModel viewModel = feedbackViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.set(commentInputString);
                }
            }
        }
    };
    /**
     * Two-way path for the rating bar, with the same null rules as commentWatcher. Writing the
     * field sets dirty bit 0x1, so the next pass calls setRating with the value the bar already
     * shows.
     */
    private InverseBindingListener ratingWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the bar's rating back into viewModel.ratingValue
            float ratingBarRating = ratingBar.getRating();
            FeedbackViewModel viewModel = feedbackViewModel;
            if (viewModel != null) {
                ObservableField<Float> viewModelRatingValue = viewModel.getRatingValue();
                if (viewModelRatingValue != null) {
                    viewModelRatingValue.set(ratingBarRating);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 to 0x200 are the ten observable fields in onFieldChange order (ratingValue,
     * comment, title, commentVisible, keyboardHidden, imageUrl, ratingMessage, rating, subtitle,
     * ratingTitle). 0x400 is a new view model, 0x800 a full invalidate, and 0x1000/0x2000 the
     * commentVisible false/true branch. Starting at -1 sets every bit, so pending work is reported
     * before the constructor finishes.
     */
    private long dirtyFlags = -1;

    public FeedbackFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: ten bound views plus the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FeedbackFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding can watch, matching listener slots 0
        // to 9 used by updateRegistration.
        super(bindingComponent, root, 10
            , (AppBarLayout) bindings[10]
            , (VectorDrawableTextView) bindings[3]
            , (View) bindings[12]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (RatingBar) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (Button) bindings[9]
            , (TextView) bindings[13]
            , (Toolbar) bindings[11]
            );
        this.headerText.setTag(null);
        this.ratingMessage.setTag(null);
        this.commentInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (VectorDrawableTextView) bindings[4];
        this.titleView.setTag(null);
        this.ratingBar.setTag(null);
        this.messageText.setTag(null);
        this.iconView.setTag(null);
        this.ratingTitle.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Context id 1 comes back to onItemClicked. Only one view is clickable here, so the id is
        // ignored there.
        this.clickListener = new ClickListenerAdapter(this, 1);

        // Forces the first pass to read every field and to attach the watchers and the click
        // listener, which happens only under bit 0x800.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800 alone. Every mask in executeBindings includes it, so one pass
            // refreshes all views and attaches the listeners.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRatingValue((ObservableField<Float>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyboardHidden((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRatingMessage((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelRating((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelRatingTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRatingValue(ObservableField<Float> viewModelRatingValue, int fieldId) {
        // Only fieldId 0, a change to the whole field, sets the bit; other property ids are
        // ignored. The nine handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(ObservableField<String> viewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentVisible(ObservableField<Boolean> viewModelCommentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardHidden(ObservableField<Boolean> viewModelKeyboardHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> viewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingMessage(ObservableField<String> viewModelRatingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(ObservableField<Integer> viewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingTitle(ObservableField<String> viewModelRatingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int contextId, View view) {
        FeedbackViewModel viewModel = feedbackViewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }

    @Override
    public void setFeedbackViewModel(@Nullable FeedbackViewModel viewModel) {
        this.feedbackViewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every refresh mask, so a new view model rereads all ten fields.
            // Listeners are not reattached, because that needs 0x800.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if it is replaced
        // meanwhile.
        FeedbackViewModel viewModel = feedbackViewModel;
        float viewModelRatingValueGet;
        String viewModelCommentGet;
        String viewModelTitleGet;
        Boolean viewModelCommentVisibleGet;
        int ratingTitleVisibility;
        boolean viewModelKeyboardHiddenGet;
        String viewModelImageUrlGet;
        String viewModelRatingMessageGet;
        Integer viewModelRatingGet;
        String viewModelSubtitleGet;
        String viewModelRatingTitleGet;

        // 0xfff covers bits 0 to 11; the 0x1000/0x2000 branch bits are only set inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<Float> viewModelRatingValue = null;
                if (viewModel != null) {
                    // read viewModel.ratingValue
                    viewModelRatingValue = viewModel.getRatingValue();
                }
                // Points listener slot 0 at whatever field the view model returns now, so a
                // replaced field stops being watched. A null field or value reads as 0f.
                updateRegistration(0, viewModelRatingValue);
                viewModelRatingValueGet = safeUnbox(viewModelRatingValue != null ? viewModelRatingValue.get() : null);
            } else {
                viewModelRatingValueGet = 0f;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> viewModelComment = null;
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                }
                updateRegistration(1, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentGet = viewModelComment.get();
                } else {
                    viewModelCommentGet = null;
                }
            } else {
                viewModelCommentGet = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<Boolean> viewModelCommentVisible = null;
                if (viewModel != null) {
                    // read viewModel.commentVisible
                    viewModelCommentVisible = viewModel.getCommentVisible();
                }
                updateRegistration(3, viewModelCommentVisible);
                if (viewModelCommentVisible != null) {
                    viewModelCommentVisibleGet = viewModelCommentVisible.get();
                } else {
                    viewModelCommentVisibleGet = null;
                }
                // A null commentVisible counts as false, which hides the rating title.
                boolean commentVisible = safeUnbox(viewModelCommentVisibleGet);
                dirtyFlags |= commentVisible ? 0x2000L : 0x1000L;
                // INVISIBLE rather than GONE keeps the rating title's space in the layout, unlike
                // the views toggled with setVisibleOrGone.
                ratingTitleVisibility = commentVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                ratingTitleVisibility = 0;
                viewModelCommentVisibleGet = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<Boolean> viewModelKeyboardHidden = null;
                if (viewModel != null) {
                    // read viewModel.keyboardHidden
                    viewModelKeyboardHidden = viewModel.getHintVisible();
                }
                updateRegistration(4, viewModelKeyboardHidden);
                viewModelKeyboardHiddenGet = safeUnbox(viewModelKeyboardHidden != null ? viewModelKeyboardHidden.get() : null);
            } else {
                viewModelKeyboardHiddenGet = false;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getMessage();
                }
                updateRegistration(5, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                } else {
                    viewModelImageUrlGet = null;
                }
            } else {
                viewModelImageUrlGet = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelRatingMessage = null;
                if (viewModel != null) {
                    // read viewModel.ratingMessage
                    viewModelRatingMessage = viewModel.getRatingMessage();
                }
                updateRegistration(6, viewModelRatingMessage);
                if (viewModelRatingMessage != null) {
                    viewModelRatingMessageGet = viewModelRatingMessage.get();
                } else {
                    viewModelRatingMessageGet = null;
                }
            } else {
                viewModelRatingMessageGet = null;
            }
            // Rating and subtitle are read together because titleView needs both. For example, a
            // rating change sets 0x80, and 0x80 & 0xd80 = 0x80, so both fields are reread.
            if ((dirtyFlags & 0xd80L) != 0) {
                ObservableField<Integer> viewModelRating = null;
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.rating and viewModel.subtitle
                    viewModelRating = viewModel.getRating();
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(7, viewModelRating);
                updateRegistration(8, viewModelSubtitle);
                viewModelRatingGet = viewModelRating != null ? viewModelRating.get() : null;
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelRatingGet = null;
                viewModelSubtitleGet = null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> viewModelRatingTitle = null;
                if (viewModel != null) {
                    // read viewModel.ratingTitle
                    viewModelRatingTitle = viewModel.getRatingTitle();
                }
                updateRegistration(9, viewModelRatingTitle);
                if (viewModelRatingTitle != null) {
                    viewModelRatingTitleGet = viewModelRatingTitle.get();
                } else {
                    viewModelRatingTitleGet = null;
                }
            } else {
                viewModelRatingTitleGet = null;
            }
        } else {
            viewModelCommentGet = null;
            viewModelRatingGet = null;
            viewModelSubtitleGet = null;
            viewModelRatingTitleGet = null;
            viewModelRatingValueGet = 0f;
            viewModelTitleGet = null;
            ratingTitleVisibility = 0;
            viewModelKeyboardHiddenGet = false;
            viewModelCommentVisibleGet = null;
            viewModelImageUrlGet = null;
            viewModelRatingMessageGet = null;
        }
        // Mask 0xd00 leaves out 0x80. In the example above, 0x80 & 0xd00 = 0, so a rating change
        // alone leaves bookingDateText untouched.
        if ((dirtyFlags & 0xd00L) != 0) {
            BookingTextBinder.setBookingDate(this.headerText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.ratingMessage, viewModelRatingMessageGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewBindings2.setVisibleOrGone(this.ratingMessage, viewModelCommentVisibleGet);
            ViewBindings2.setVisibleOrGone(this.commentInput, viewModelCommentVisibleGet);
            this.ratingTitle.setVisibility(ratingTitleVisibility);
            ViewBindings2.setVisibleOrGone(this.submitButton, viewModelCommentVisibleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, viewModelCommentGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ViewBindings2.hideKeyboardIf(this.commentInput, viewModelKeyboardHiddenGet);
        }
        // Watchers and the click listener are attached only on a full invalidate, so they are set
        // once rather than on every field change.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, commentWatcher);
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingWatcher);
            this.submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xd80L) != 0) {
            BookingTextBinder.setReservationText(this.titleView, viewModelSubtitleGet, viewModelRatingGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // A null or unread ratingValue is written to the bar as 0f.
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRatingValueGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ImageViewBindings.loadImageWithCorners(this.iconView, viewModelImageUrlGet, false, false, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.ratingTitle, viewModelRatingTitleGet);
        }
    }
}
