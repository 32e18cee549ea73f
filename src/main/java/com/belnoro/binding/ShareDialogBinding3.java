package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.feature.reservation.confirmation.ShareDialogData;
import com.belnoro.feature.reservation.confirmation.ShareDialogViewModel;

/**
 * Binds share data and share actions, and embeds an included info-item binding. Dirty bits: 0x1 is
 * the shareData field, 0x2 is the view model, and 0x4 is a full invalidation.
 */
public class ShareDialogBinding3 extends ReservationConfirmationBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final Button shareButton;

  @NonNull
  private final TextView dateText;

  @NonNull
  private final TextView venueText;

  @NonNull
  private final LinearLayout infoLayout;
  private final ShareDialogBinding shareInfoItem;

  @NonNull
  private final TextView shareTimeText;

  @NonNull
  private final TextView shareDateText;

  @NonNull
  private final TextView shareGuestText;

  @NonNull
  private final TextView shareNoteText;
  static {
    // 15 slots in total. The include inside infoLayout (slot 4) gets slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(4, new String[]{"partial_reservation_for_share_info_item"}
        , new int[]{11}
        , new int[]{R.layout.partial_reservation_for_share_info_item});
    sViewsWithIds = new SparseIntArray();
    // reservationCard, v and la have no expressions. They are mapped to slots 12–14 only to be
    // passed to the superclass.
    sViewsWithIds.put(R.id.reservationCard, 12);
    sViewsWithIds.put(R.id.v, 13);
    sViewsWithIds.put(R.id.la, 14);
  }

  private long mDirtyFlags = -1L;
  public ShareDialogBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ShareDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[12]
        , (ImageRatioView) bindings[5]
        , (View) bindings[13]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.shareButton = (Button) bindings[10];
    this.shareButton.setTag(null);
    this.dateText = (TextView) bindings[2];
    this.dateText.setTag(null);
    this.venueText = (TextView) bindings[3];
    this.venueText.setTag(null);
    this.infoLayout = (LinearLayout) bindings[4];
    this.infoLayout.setTag(null);
    this.shareInfoItem = (ShareDialogBinding) bindings[11];
    // Links the included binding to this one so the two are handled together.
    setContainedBinding(this.shareInfoItem);
    this.shareTimeText = (TextView) bindings[6];
    this.shareTimeText.setTag(null);
    this.shareDateText = (TextView) bindings[7];
    this.shareDateText.setTag(null);
    this.shareGuestText = (TextView) bindings[8];
    this.shareGuestText.setTag(null);
    this.shareNoteText = (TextView) bindings[9];
    this.shareNoteText.setTag(null);
    this.ratioImage.setTag(null);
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
    // Work is pending if either this binding or the included one still has dirty state.
    if (shareInfoItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so its views are also refreshed on the next
    // pass.
    shareInfoItem.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onShareDataChanged((ObservableField<ShareDialogData>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the whole-object change that ObservableField.set reports.
   */
  private boolean onShareDataChanged(ObservableField<ShareDialogData> viewModelShareData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(ShareDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    java.lang.Integer viewModelShareDataStatusNameColorResId = null;
    java.lang.String viewModelShareDataRestaurantName = null;
    android.view.View.OnClickListener viewModelFinish = null;
    android.view.View.OnClickListener viewModelShareWhatsApp = null;
    ShareDialogViewModel viewModel = this.mViewModel;
    java.lang.String viewModelShareDataConfirmationCode = null;
    android.view.View.OnClickListener viewModelShareMessenger = null;
    android.view.View.OnClickListener viewModelCopyToClipboard = null;
    ShareDialogData viewModelShareDataGet = null;
    ObservableField<ShareDialogData> viewModelShareData = null;
    java.lang.String viewModelShareDataStatusName = null;
    android.view.View.OnClickListener viewModelShareLine = null;
    java.lang.String viewModelShareDataPhotoUrl = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          viewModelShareData = viewModel.getDialogData();
        }
        // Moves the observation to the current shareData field, or drops it when the view model or
        // field is null.
        updateRegistration(0, viewModelShareData);

        if (viewModelShareData != null) {
          viewModelShareDataGet = viewModelShareData.get();
        }

        // Null share data leaves every text, color and URL null, clearing those views.
        if (viewModelShareDataGet != null) {
          viewModelShareDataStatusNameColorResId = viewModelShareDataGet.getStatusColor();
          viewModelShareDataRestaurantName = viewModelShareDataGet.getRestaurantName();
          viewModelShareDataConfirmationCode = viewModelShareDataGet.getConfirmationCode();
          viewModelShareDataStatusName = viewModelShareDataGet.getStatusName();
          viewModelShareDataPhotoUrl = viewModelShareDataGet.getListCoverImage();
        }
    }
    // Click listeners depend only on the view model, not on share data.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          viewModelFinish = viewModel.getCloseClickListener();
          viewModelShareWhatsApp = viewModel.getWhatsappClickListener();
          viewModelShareMessenger = viewModel.getMessengerClickListener();
          viewModelShareLine = viewModel.getLineClickListener();
          viewModelCopyToClipboard = viewModel.getCopyClickListener();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, viewModelShareDataConfirmationCode);
      ViewBindingAdapter.setBackground(this.dateText, Converters.convertColorToDrawable(viewModelShareDataStatusNameColorResId));
      TextViewBindingAdapter.setText(this.dateText, viewModelShareDataStatusName);
      TextViewBindingAdapter.setText(this.venueText, viewModelShareDataRestaurantName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Passes the data on even when it is null, so the included item clears too.
      this.shareInfoItem.setShareData(viewModelShareDataGet);
      ImageViewBindings.loadImageWithCorners(this.ratioImage, viewModelShareDataPhotoUrl, false, false, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // shareButton runs finish. The four text views act as the WhatsApp, Messenger, Line and
      // clipboard targets, in that order.
      this.shareButton.setOnClickListener(viewModelFinish);
      this.shareTimeText.setOnClickListener(viewModelShareWhatsApp);
      this.shareDateText.setOnClickListener(viewModelShareMessenger);
      this.shareGuestText.setOnClickListener(viewModelShareLine);
      this.shareNoteText.setOnClickListener(viewModelCopyToClipboard);
    }
    // Runs the included binding after its data is set above, so it shows the new data in this same
    // pass.
    ViewDataBinding.executeBindingsOn(this.shareInfoItem);
  }
}
