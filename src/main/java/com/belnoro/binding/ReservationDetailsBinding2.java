/*
 * Binds the reservation details screen to a ReservationDetailsViewModel. It covers the toolbar,
 * the restaurant image and name, the included promo-code, reservation-info and phone layouts, two
 * text inputs with error hints, the visibility of buttons, a QR label and a loading frame, and a
 * terms text. The model's observable fields are registered under local ids 1 to 11 inside
 * executeBindings; a change arrives through onFieldChange, which sets one dirty bit, and the next
 * pass reapplies only the views guarded by that bit. Setting the model (bit 4096) or invalidating
 * (bit 8192) makes every field be read and registered again. Two inverse listeners write typed
 * text back into the model, closing a two-way loop.
 */
package com.belnoro.binding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.R;
import com.belnoro.core.feature.promocode.PromoCodeItem;
import com.belnoro.core.feature.reservation.ReservationInfoItem;
import com.belnoro.core.feature.restaurant.RestaurantDetailItem;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.TextViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding2.CountryCodeInputBinding;
import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.feature.reservation.details.ReservationDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ReservationDetailsBinding2 extends ReservationDetailsBinding
{
  /**
   * 22 view slots: containerLayout (slot 2) includes partial_gift_details at 17,
   * reservationInfoContainer (4) includes partial_reservation_info_item at 16, and phoneContainer
   * (6) includes layout_phone_component at 18. Slots 19 to 21 are the id-only scroll view, button
   * frame and progress bar.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
  private static final SparseIntArray viewsWithIds;
  /**
   * Runs when firstNameInput's text changes and copies the text into the model's getEmail field;
   * with a null model or null field the edit is dropped. It is attached in the 0x2000 block of
   * executeBindings.
   */
  private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(ReservationDetailsBinding2.this.firstNameInput);
      ReservationDetailsViewModel localReservationDetailsViewModel = ReservationDetailsBinding2.this.reservationDetails;
      if (localReservationDetailsViewModel != null)
      {
        ObservableField<String> localObservableField = localReservationDetailsViewModel.getEmail();
        if (localObservableField != null) {
          localObservableField.set(str);
        }
      }
    }
  };
  /**
   * Runs when lastNameInput's text changes and writes the text into the model's getName field,
   * with the same null checks as the listener above.
   */
  private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(ReservationDetailsBinding2.this.lastNameInput);
      ReservationDetailsViewModel localReservationDetailsViewModel = ReservationDetailsBinding2.this.reservationDetails;
      if (localReservationDetailsViewModel != null)
      {
        ObservableField<String> localObservableField = localReservationDetailsViewModel.getName();
        if (localObservableField != null) {
          localObservableField.set(str);
        }
      }
    }
  };
  /**
   * Bits: 1 phone include (id 0), 2 loggedInState, 4 emailError, 8 nameError, 16 and 256
   * guestVisible (ids 4 and 8), 32 email, 64 loading, 128 reservationItem, 512 termsText, 1024
   * reservationEnabled, 2048 name, 4096 model replaced, 8192 full invalidation. -1 lasts only
   * until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final TextView qrView;
  @NonNull
  private final Button primaryButton;
  @NonNull
  private final Button secondaryButton;
  @NonNull
  private final LinearLayout containerLayout;
  /**
   * Promo-code include taken from slot 17; it receives the reservation's promo code whenever bit
   * 128 or a full refresh applies.
   */
  private final PromoCodeBinding3 mboundView14;
  @NonNull
  private final TextView restaurantNameView;
  @NonNull
  private final LinearLayout reservationInfoContainer;
  /**
   * Reservation-info include taken from slot 16; it receives the whole reservation item under the
   * same mask as the promo code.
   */
  private final ReservationInfoItemBinding mboundView16;
  @NonNull
  private final LinearLayout phoneContainer;
  @NonNull
  private final TextInputLayout firstInputLayout;
  @NonNull
  private final TextInputLayout secondInputLayout;
  
  static
  {
    includes.setIncludes(2, new String[] { "partial_gift_details" }, new int[] { 17 }, new int[] { R.layout.partial_gift_details });
    includes.setIncludes(4, new String[] { "partial_reservation_info_item" }, new int[] { 16 }, new int[] { R.layout.partial_reservation_info_item });
    includes.setIncludes(6, new String[] { "layout_phone_component" }, new int[] { 18 }, new int[] { R.layout.layout_phone_component });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.scrollView, 19);
    viewsWithIds.put(R.id.frame_button, 20);
    viewsWithIds.put(R.id.progress, 21);
  }
  
  public ReservationDetailsBinding2(DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 22, includes, viewsWithIds));
  }
  
  private ReservationDetailsBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 12 is the number of observed local fields, matching ids 0 to 11 in onFieldChange. The
    // superclass receives the inputs, frames, phone include, progress bar, image, scroll view,
    // terms text and toolbar by slot number.
    super(paramDataBindingComponent, paramView, 12, (TextInputEditText)paramArrayOfObject[10], (TextInputEditText)paramArrayOfObject[8], (FrameLayout)paramArrayOfObject[20], (FrameLayout)paramArrayOfObject[15], (CoordinatorLayout)paramArrayOfObject[0], (CountryCodeInputBinding)paramArrayOfObject[18], (ProgressBar)paramArrayOfObject[21], (ImageRatioView)paramArrayOfObject[5], (NestedScrollView)paramArrayOfObject[19], (TextView)paramArrayOfObject[13], (Toolbar)paramArrayOfObject[1]);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.secondFrame.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.qrView = ((TextView)paramArrayOfObject[11]);
    this.qrView.setTag(null);
    this.primaryButton = ((Button)paramArrayOfObject[12]);
    this.primaryButton.setTag(null);
    this.secondaryButton = ((Button)paramArrayOfObject[14]);
    this.secondaryButton.setTag(null);
    this.containerLayout = ((LinearLayout)paramArrayOfObject[2]);
    this.containerLayout.setTag(null);
    this.mboundView14 = ((PromoCodeBinding3)paramArrayOfObject[17]);
    setContainedBinding(this.mboundView14);
    this.restaurantNameView = ((TextView)paramArrayOfObject[3]);
    this.restaurantNameView.setTag(null);
    this.reservationInfoContainer = ((LinearLayout)paramArrayOfObject[4]);
    this.reservationInfoContainer.setTag(null);
    this.mboundView16 = ((ReservationInfoItemBinding)paramArrayOfObject[16]);
    setContainedBinding(this.mboundView16);
    this.phoneContainer = ((LinearLayout)paramArrayOfObject[6]);
    this.phoneContainer.setTag(null);
    this.firstInputLayout = ((TextInputLayout)paramArrayOfObject[7]);
    this.firstInputLayout.setTag(null);
    this.secondInputLayout = ((TextInputLayout)paramArrayOfObject[9]);
    this.secondInputLayout.setTag(null);
    // The phone include is made a contained child like the other two includes, so the invalidate,
    // pending check and binding pass of this class reach it.
    setContainedBinding(this.countryCodeInput);
    this.imageRatioView.setTag(null);
    this.titleText.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Handles local id 0, typed as CountryCodeInputBinding. A whole-object change (property 0) sets
   * bit 1, which no mask in executeBindings tests, so the resulting pass only runs the nested
   * bindings.
   */
  private boolean onChangeGiftDetails(CountryCodeInputBinding paramCountryCodeInputBinding, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handlers like this one follow one rule: only property id 0 marks the bit and returns true to
   * ask for a rebind, and other ids are ignored. This one covers local id 5, the email field, and
   * sets bit 32.
   */
  private boolean onChangeFirstInputText(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 32L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 2, emailError; bit 4 refreshes the second input layout's error.
   */
  private boolean onChangeSecondInputText(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 9, termsText; bit 512 refreshes titleText.
   */
  private boolean onChangeSpannableMessage(ObservableField<Spannable> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 512L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 4, guestVisible as read for firstNameInput; bit 16 refreshes its enabled state.
   */
  private boolean onChangeEnabledFlag(ObservableField<Boolean> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 16L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 8, guestVisible as read for lastNameInput; bit 256 refreshes its enabled state.
   */
  private boolean onChangeVisibleFlag(ObservableField<Boolean> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 256L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 1, loggedInState; bit 2 refreshes primaryButton visibility.
   */
  private boolean onChangeBooleanFlag(ObservableField<Boolean> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 7, reservationItem; bit 128 refreshes the restaurant name, image and both includes.
   */
  private boolean onChangeReservationInfo(ObservableField<ReservationInfoItem> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 128L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 6, loading; bit 64 refreshes secondFrame visibility.
   */
  private boolean onChangeLoadingFlag(ObservableField<Boolean> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 64L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 11, name; bit 2048 refreshes lastNameInput's text.
   */
  private boolean onChangeTitle(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2048L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 3, nameError; bit 8 refreshes the first input layout's error.
   */
  private boolean onChangeFirstInputHint(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local id 10, reservationEnabled; bit 1024 refreshes qrView visibility.
   */
  private boolean onChangeSwitchFlag(ObservableField<Boolean> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1024L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Own flags are checked first, then each of the three includes; any pending child makes the
    // whole screen pending.
    if (this.mboundView16.hasPendingBindings()) {
      return true;
    }
    if (this.mboundView14.hasPendingBindings()) {
      return true;
    }
    if (this.countryCodeInput.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigned, not ORed: 8192 alone satisfies every 0x3xxx mask, and it is the only bit that
      // opens the 0x2000 setup block.
      this.mDirtyFlags = 8192L;
    }
    this.mboundView16.invalidateAll();
    this.mboundView14.invalidateAll();
    this.countryCodeInput.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // paramInt1 is the local id given to updateRegistration in executeBindings, and the switch
    // picks the handler that owns that id's dirty bit. An unknown id returns false, so no rebind
    // is requested.
    switch (paramInt1)
    {
    case 0: 
      return onChangeGiftDetails((CountryCodeInputBinding)paramObject, paramInt2);
    case 1: 
      return onChangeBooleanFlag((ObservableField<Boolean>)paramObject, paramInt2);
    case 2: 
      return onChangeSecondInputText((ObservableField<String>)paramObject, paramInt2);
    case 3: 
      return onChangeFirstInputHint((ObservableField<String>)paramObject, paramInt2);
    case 4: 
      return onChangeEnabledFlag((ObservableField<Boolean>)paramObject, paramInt2);
    case 5: 
      return onChangeFirstInputText((ObservableField<String>)paramObject, paramInt2);
    case 6: 
      return onChangeLoadingFlag((ObservableField<Boolean>)paramObject, paramInt2);
    case 7: 
      return onChangeReservationInfo((ObservableField<ReservationInfoItem>)paramObject, paramInt2);
    case 8: 
      return onChangeVisibleFlag((ObservableField<Boolean>)paramObject, paramInt2);
    case 9: 
      return onChangeSpannableMessage((ObservableField<Spannable>)paramObject, paramInt2);
    case 10: 
      return onChangeSwitchFlag((ObservableField<Boolean>)paramObject, paramInt2);
    case 11: 
      return onChangeTitle((ObservableField<String>)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  @Override
  public void setReservationDetails(ReservationDetailsViewModel paramReservationDetailsViewModel)
  {
    // Replacing the model sets bit 4096, which is part of every field mask. The next pass then
    // reads each field of the new model, and updateRegistration moves each observed id onto the
    // new field.
    this.reservationDetails = paramReservationDetailsViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 4096L;
    }
    // Property id 51 notifies observers of this binding that the model was replaced; requestRebind
    // then schedules the pass.
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next one instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ReservationDetailsViewModel viewModel = this.reservationDetails;
    Boolean loadingVisible;
    PromoCodeItem promoCode;
    String restaurantName;
    String name;
    Boolean qrVisible;
    String imageUrl;
    boolean nameEnabled;
    String nameError;
    View.OnClickListener submitClickListener;
    Spannable termsText;
    boolean primaryButtonVisible;
    View.OnFocusChangeListener emailFocusListener;
    String email;
    boolean emailEnabled;
    String emailError;
    View.OnClickListener backClickListener;
    ReservationInfoItem reservationItem;
    // 0x3ffe covers every bit from 2 to 8192. Only a pass with bit 1 alone skips this block, and
    // then it gets placeholders in the else branch.
    if ((dirtyFlags & 0x3ffeL) != 0L)
    {
      // Each field mask is its own bit plus 0x3000, so a model swap or an invalidation refreshes
      // that field too. safeUnbox turns null into false, so a missing model or field leaves
      // primaryButtonVisible true.
      if ((dirtyFlags & 0x3002L) != 0L)
      {
        ObservableField<Boolean> field = viewModel != null ? viewModel.getLoggedInState() : null;
        updateRegistration(1, field);
        primaryButtonVisible = !ViewDataBinding.safeUnbox(field != null ? field.get() : null);
      }
      else
      {
        primaryButtonVisible = false;
      }
      if ((dirtyFlags & 0x3004L) != 0L)
      {
        ObservableField<String> field = viewModel != null ? viewModel.getEmailError() : null;
        updateRegistration(2, field);
        emailError = field != null ? field.get() : null;
      }
      else
      {
        emailError = null;
      }
      if ((dirtyFlags & 0x3008L) != 0L)
      {
        ObservableField<String> field = viewModel != null ? viewModel.getNameError() : null;
        updateRegistration(3, field);
        nameError = field != null ? field.get() : null;
      }
      else
      {
        nameError = null;
      }
      // guestVisible is read here under id 4 for firstNameInput, and read again below under id 8
      // for lastNameInput.
      if ((dirtyFlags & 0x3010L) != 0L)
      {
        ObservableField<Boolean> field = viewModel != null ? viewModel.getGuestVisible() : null;
        updateRegistration(4, field);
        emailEnabled = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
      }
      else
      {
        emailEnabled = false;
      }
      if ((dirtyFlags & 0x3020L) != 0L)
      {
        ObservableField<String> field = viewModel != null ? viewModel.getEmail() : null;
        updateRegistration(5, field);
        email = field != null ? field.get() : null;
      }
      else
      {
        email = null;
      }
      // The listeners come from plain getters and are never observed, so they refresh only on a
      // model swap or an invalidation. With a null model they come out null, and the setters below
      // clear the focus and click listeners.
      if ((dirtyFlags & 0x3000L) != 0L && viewModel != null)
      {
        emailFocusListener = viewModel.getEmailFocusListener();
        submitClickListener = viewModel.getSubmitClickListener();
        backClickListener = viewModel.getBackClickListener();
      }
      else
      {
        emailFocusListener = null;
        submitClickListener = null;
        backClickListener = null;
      }
      if ((dirtyFlags & 0x3040L) != 0L)
      {
        ObservableField<Boolean> field = viewModel != null ? viewModel.getLoading() : null;
        updateRegistration(6, field);
        loadingVisible = field != null ? field.get() : null;
      }
      else
      {
        loadingVisible = null;
      }
      // The reservation item yields four values: the restaurant's name and image URL, the promo
      // code, and the item itself. A null item or null restaurant yields nulls instead of an
      // exception.
      if ((dirtyFlags & 0x3080L) != 0L)
      {
        ObservableField<ReservationInfoItem> field = viewModel != null ? viewModel.getReservationItem() : null;
        updateRegistration(7, field);
        reservationItem = field != null ? field.get() : null;
        RestaurantDetailItem restaurant;
        if (reservationItem != null)
        {
          restaurant = reservationItem.getRestaurant();
          promoCode = reservationItem.getPromoCode();
        }
        else
        {
          restaurant = null;
          promoCode = null;
        }
        if (restaurant != null)
        {
          imageUrl = restaurant.getImageUrl();
          restaurantName = restaurant.getName();
        }
        else
        {
          restaurantName = null;
          imageUrl = null;
        }
      }
      else
      {
        reservationItem = null;
        restaurantName = null;
        promoCode = null;
        imageUrl = null;
      }
      if ((dirtyFlags & 0x3100L) != 0L)
      {
        ObservableField<Boolean> field = viewModel != null ? viewModel.getGuestVisible() : null;
        updateRegistration(8, field);
        nameEnabled = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
      }
      else
      {
        nameEnabled = false;
      }
      if ((dirtyFlags & 0x3200L) != 0L)
      {
        ObservableField<Spannable> field = viewModel != null ? viewModel.getTermsText() : null;
        updateRegistration(9, field);
        termsText = field != null ? field.get() : null;
      }
      else
      {
        termsText = null;
      }
      if ((dirtyFlags & 0x3400L) != 0L)
      {
        // qrVisible stays a nullable Boolean and is handed to ViewBindings2.setVisible without
        // unboxing.
        ObservableField<Boolean> field = viewModel != null ? viewModel.getReservationEnabled() : null;
        updateRegistration(10, field);
        qrVisible = field != null ? field.get() : null;
      }
      else
      {
        qrVisible = null;
      }
      if ((dirtyFlags & 0x3800L) != 0L)
      {
        ObservableField<String> field = viewModel != null ? viewModel.getName() : null;
        updateRegistration(11, field);
        name = field != null ? field.get() : null;
      }
      else
      {
        name = null;
      }
    }
    else
    {
      // Reached only when bit 1 is the sole bit set. Every setter below is guarded by a mask that
      // this value fails, so these placeholders are never applied to a view.
      name = null;
      nameEnabled = false;
      qrVisible = null;
      emailFocusListener = null;
      primaryButtonVisible = false;
      emailEnabled = false;
      reservationItem = null;
      restaurantName = null;
      backClickListener = null;
      submitClickListener = null;
      loadingVisible = null;
      promoCode = null;
      email = null;
      termsText = null;
      emailError = null;
      nameError = null;
      imageUrl = null;
    }
    // Each setter below uses the same mask as the block that computed its value, so a value is
    // only written when it was read freshly in this pass.
    if ((dirtyFlags & 0x3010L) != 0L) {
      this.firstNameInput.setEnabled(emailEnabled);
    }
    if ((dirtyFlags & 0x3020L) != 0L) {
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so text
      // echoed back through firstNameInputandroidTextAttrChanged does not start a write loop.
      TextViewBindingAdapter.setText(this.firstNameInput, email);
    }
    // Focus and click listeners are reapplied together; primaryButton receives the back listener
    // and secondaryButton the submit listener.
    if ((dirtyFlags & 0x3000L) != 0L)
    {
      ViewBindings2.setOnFocusChangeListener(this.firstNameInput, emailFocusListener);
      this.primaryButton.setOnClickListener(backClickListener);
      this.secondaryButton.setOnClickListener(submitClickListener);
    }
    // Runs only after invalidateAll, which the constructor calls once. It attaches the two inverse
    // text watchers and applies the QR drawable, the input fonts and the toolbar title, none of
    // which depend on the model.
    if ((dirtyFlags & 0x2000L) != 0L)
    {
      TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameInputandroidTextAttrChanged);
      TextViewBindings.setDrawable(this.qrView, R.drawable.ic_qr);
      ViewBindings.setFont(this.firstInputLayout, R.font.helvetica_neue_normal);
      ViewBindings.setFont(this.secondInputLayout, R.font.helvetica_neue_normal);
      Toolbar localToolbar = this.toolbar;
      localToolbar.setTitle(localToolbar.getResources().getString(R.string.reservationDetails_screenname));
    }
    if ((dirtyFlags & 0x3100L) != 0L) {
      this.lastNameInput.setEnabled(nameEnabled);
    }
    if ((dirtyFlags & 0x3800L) != 0L) {
      TextViewBindingAdapter.setText(this.lastNameInput, name);
    }
    if ((dirtyFlags & 0x3040L) != 0L) {
      ViewBindings2.setVisible(this.secondFrame, loadingVisible);
    }
    if ((dirtyFlags & 0x3400L) != 0L) {
      ViewBindings2.setVisible(this.qrView, qrVisible);
    }
    if ((dirtyFlags & 0x3002L) != 0L) {
      // The value is the negated logged-in state: for example, loggedInState true gives false and
      // hides primaryButton, while a null state shows it.
      ViewBindings2.setVisible(this.primaryButton, primaryButtonVisible);
    }
    if ((dirtyFlags & 0x3080L) != 0L)
    {
      // The included promo-code and reservation-info bindings only receive values here; they apply
      // them when executeBindingsOn runs them at the end of this pass.
      this.mboundView14.setPromoCode(promoCode);
      TextViewBindingAdapter.setText(this.restaurantNameView, restaurantName);
      this.mboundView16.setItem(reservationItem);
      ImageViewBindings.loadImageWithCorners(this.imageRatioView, imageUrl, true, false, null);
    }
    if ((dirtyFlags & 0x3008L) != 0L) {
      ViewBindings.setError(this.firstInputLayout, nameError);
    }
    if ((dirtyFlags & 0x3004L) != 0L) {
      ViewBindings.setError(this.secondInputLayout, emailError);
    }
    if ((dirtyFlags & 0x3200L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, termsText);
    }
    // Nested bindings run last, after this binding's own setters, so the values handed to them
    // above take effect in the same pass.
    ViewDataBinding.executeBindingsOn(this.mboundView16);
    ViewDataBinding.executeBindingsOn(this.mboundView14);
    ViewDataBinding.executeBindingsOn(this.countryCodeInput);
  }
}
