/*
 * Keeps the deal detail views in step with three view models. Each setter or observed
 * ObservableField change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock and reads only the getters whose bits are set. It
 * re-registers the observed fields in slots 0-12, applies the values to the app bar, toolbar and
 * containers, and finally runs each included binding. The constructor and invalidateAll force a
 * full pass by setting only the rebind-everything bit, and every flag read and write goes through
 * synchronized(this).
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.LayoutIds;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings2;
import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.BindingVariables;
import com.belnoro.market.MarketLayouts;
import com.belnoro.market.ViewIds;
import com.belnoro.market.feature.deal.DealPreferenceViewModel;
import com.belnoro.market.feature.deal.buynow.DealViewModel;
import com.belnoro.market.feature.deal.detail4.DealDetailHeaderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DealDetailBindingImpl extends DealDetailBinding {
  /**
   * Tells mapBindings which included layouts live under which parent, as setIncludes(parent index,
   * layout tags, target slots, layout ids); for example the container at index 6 gets four
   * includes placed in slots 11 to 14 of the 18-slot array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists views that have ids but no binding expressions; mapBindings puts status_bar_background
   * at slot 16 and progress_bar at 17.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(2, new String[] {"partial_food_deal_detail_info"}, new int[] {9}, new int[] {MarketLayouts.partial_food_deal_detail_info});
        sIncludes.setIncludes(3, new String[] {"partial_screen_state"}, new int[] {10}, new int[] {LayoutIds.partial_screen_state});
        sIncludes.setIncludes(6, new String[] {"partial_food_deal_detail_map","partial_food_deal_detail_section","partial_food_deal_detail_section","partial_food_deal_detail_section"}, new int[] {11,12,13,14}, new int[] {MarketLayouts.partial_food_deal_detail_map,MarketLayouts.partial_food_deal_detail_section,MarketLayouts.partial_food_deal_detail_section,MarketLayouts.partial_food_deal_detail_section});
        sIncludes.setIncludes(7, new String[] {"partial_deal_detail_buy_now_button"}, new int[] {15}, new int[] {MarketLayouts.partial_deal_detail_buy_now_button});
        sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.status_bar_background, 16);
    sViewsWithIds.put(ViewIds.progress_bar, 17);
  }

  /**
   * These three containers are bound only in this class, from mapped indices 5, 3 and 6, because
   * the base class declares no field for them.
   */
  @NonNull
  private final NestedScrollView scrollContainerView;

  @NonNull
  private final FrameLayout fragmentContainerView;

  @NonNull
  private final LinearLayout dealInfoContainer;

  /**
   * The listener last installed on appBarLayout, kept so the next setOffsetChangedListener call
   * receives both the old and the new one.
   */
  private AppBarLayout.OnOffsetChangedListener appBarOffsetListener;

  // Bits 0-12: observed fields and included bindings (see onFieldChange), 13-15: variables, 16: full rebind
  private long mDirtyFlags = -1;

  /**
   * mapBindings walks the root view tree once and returns the 18-element array of views and nested
   * bindings, indexed as laid out in sIncludes and sViewsWithIds.
   */
  public DealDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DealDetailBindingImpl(DataBindingComponent __internalBindingComponent, @NonNull View root,
      Object[] bindings) {
        // A slot count of 13 gives listener slots 0 to 12, one per localFieldId handled in
        // onFieldChange; each cast picks a view by its mapped index, for example the coordinator
        // root at 0 and the toolbar at 4.
        super(__internalBindingComponent, root, 13
                , (AppBarLayout) bindings[1]
                , (DealButtonBinding) bindings[15]
                , (FrameLayout) bindings[7]
                , (CollapsingToolbarLayout) bindings[2]
                , (DealTicketBinding) bindings[9]
                , (DealMapBinding) bindings[11]
                , (DealCardBinding) bindings[14]
                , (DealCardBinding) bindings[12]
                , (DealCardBinding) bindings[13]
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[8]
                , (BaseEmailBinding) bindings[10]
                , (ProgressBar) bindings[17]
                , (View) bindings[16]
                , (Toolbar) bindings[4]
                );
        // Tags written into the layout for mapBindings are cleared once the views are mapped, and
        // included layouts are attached with setContainedBinding so they are linked to this
        // binding as their container.
        this.appBarLayout.setTag(null);
        setContainedBinding(this.dealMapSection);
        this.fragmentContainer.setTag(null);
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.dealDetailInfoSection);
        setContainedBinding(this.dealScreenState);
        setContainedBinding(this.dealMapSectionOne);
        setContainedBinding(this.dealSectionTwo);
        setContainedBinding(this.dealSectionThree);
        this.coordinatorLayout.setTag(null);
        this.buyNowContainer.setTag(null);
        setContainedBinding(this.dealBuyNowButton);
        this.fragmentContainerView = (FrameLayout) bindings[3];
        this.fragmentContainerView.setTag(null);
        this.scrollContainerView = (NestedScrollView) bindings[5];
        this.scrollContainerView.setTag(null);
        this.dealInfoContainer = (LinearLayout) bindings[6];
        this.dealInfoContainer.setTag(null);
        this.toolbar.setTag(null);
        
        // The first pass scheduled by invalidateAll runs with all three view models still null, so
        // every getter is skipped and the views receive null, false or 0 defaults.
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own bits first under the lock, then asks each included binding, so pending work
    // anywhere in the tree reports true.
    synchronized (this) {
              if (mDirtyFlags != 0) {
              return true;
        }
    }
    if (dealDetailInfoSection.hasPendingBindings()) {
        return true;
    }
        if (dealBuyNowButton.hasPendingBindings()) {
        return true;
    }
        if (dealScreenState.hasPendingBindings()) {
        return true;
    }
        if (dealSectionTwo.hasPendingBindings()) {
        return true;
    }
        if (dealSectionThree.hasPendingBindings()) {
        return true;
    }
        if (dealMapSectionOne.hasPendingBindings()) {
        return true;
    }
        if (dealMapSection.hasPendingBindings()) {
        return true;
    }
          return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs: bit 16 alone selects every block in executeBindings,
            // because each mask there (0x12484, 0x15000, 0x18220 and their sub-masks) includes
            // 0x10000.
            mDirtyFlags = 65536;
    }
        // Included bindings are invalidated as well, so the next pass refreshes their views too.
        dealDetailInfoSection.invalidateAll();
        dealBuyNowButton.invalidateAll();
        dealScreenState.invalidateAll();
        dealSectionTwo.invalidateAll();
        dealSectionThree.invalidateAll();
        dealMapSectionOne.invalidateAll();
        dealMapSection.invalidateAll();
          requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps observer slot n to flag bit 1<<n; for example slot 10, registered with the toolbar
    // color field, sets 0x400. Only the whole-object notification BindingVariables._all marks the
    // flag dirty and returns true, which makes the framework request a rebind; any other field id
    // is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarModel((BaseEmailBinding) object, fieldId);
      case 1 :
        return onChangeDealMapViewModel((DealButtonBinding) object, fieldId);
      case 2 :
        return onChangeDealPriceModel((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeDealCardTwoModel((DealCardBinding) object, fieldId);
      case 4 :
        return onChangeDealStateModel((DealMapBinding) object, fieldId);
      case 5 :
        return onChangeDealLoadingModel((ObservableField<Boolean>) object, fieldId);
      case 6 :
        return onChangeDealCardThreeModel((DealCardBinding) object, fieldId);
      case 7 :
        return onChangeDealTitleModel((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeDealCardOneModel((DealCardBinding) object, fieldId);
      case 9 :
        return onChangeDealVisibilityModel((ObservableField<Boolean>) object, fieldId);
      case 10 :
        return onChangeDealProgressModel((ObservableField<Integer>) object, fieldId);
      case 11 :
        return onChangeDealBuyNowModel((DealTicketBinding) object, fieldId);
      case 12 :
        return onChangeDealMapFlag((ObservableField<Boolean>) object, fieldId);
    }
    // Slot ids outside 0-12 fall through to false, so nothing is rebound.
    return false;
  }
  /**
   * Every handler below follows this same pattern; which bit gets set depends only on which
   * handler the switch picked.
   */
  private boolean onChangeToolbarModel(BaseEmailBinding ToolbarModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealMapViewModel(DealButtonBinding DealMapViewModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealPriceModel(ObservableField<Integer> DealPriceModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealCardTwoModel(DealCardBinding DealCardTwoModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealStateModel(DealMapBinding DealStateModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealLoadingModel(ObservableField<Boolean> DealLoadingModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealCardThreeModel(DealCardBinding DealCardThreeModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealTitleModel(ObservableField<String> DealTitleModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealCardOneModel(DealCardBinding DealCardOneModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealVisibilityModel(ObservableField<Boolean> DealVisibilityModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealBuyNowModel(DealTicketBinding DealBuyNowModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealProgressModel(ObservableField<Integer> DealProgressModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
        return true;
    }
      return false;
  }
  private boolean onChangeDealMapFlag(ObservableField<Boolean> DealMapFlag, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
        return true;
    }
      return false;
  }

  @Override
  public void setDealMapViewModel(DealViewModel dealMapViewModel) {
      // Stores the model before flagging 0x4000, so the next executeBindings snapshot reads the
      // new model; 0x4000 selects the 0x15000 block that re-reads isLoading.
      this.dealMapViewModel = dealMapViewModel;
      synchronized(this) {
      mDirtyFlags |= 0x4000L;
      }
      notifyPropertyChanged(BindingVariables.dealMapViewModel);
      super.requestRebind();
  }
  @Override
  public void setDealDetailViewModel(DealDetailHeaderViewModel dealDetailViewModel) {
      // 0x2000 selects every header-driven block: the offset listener, title color, toolbar title
      // and toolbar color.
      this.dealDetailViewModel = dealDetailViewModel;
      synchronized(this) {
      mDirtyFlags |= 0x2000L;
      }
      notifyPropertyChanged(BindingVariables.dealDetailViewModel);
      super.requestRebind();
  }
  @Override
  public void setDealViewModel(DealPreferenceViewModel dealViewModel) {
      // 0x8000 reruns both preference reads, since 0x8000 & 0x18020 and 0x8000 & 0x18200 are both
      // nonzero.
      this.dealViewModel = dealViewModel;
      synchronized(this) {
      mDirtyFlags |= 0x8000L;
      }
      notifyPropertyChanged(BindingVariables.dealViewModel);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Taking a snapshot and clearing under the lock means that bits set while this pass runs are
    // kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
       dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are copied to locals once, so the whole pass works from one set of models even
    // if a setter runs meanwhile.
    DealDetailHeaderViewModel dealDetailViewModel = this.dealDetailViewModel;
    DealViewModel dealMapViewModel = this.dealMapViewModel;
    DealPreferenceViewModel dealViewModel = this.dealViewModel;
    // These defaults reach the views unchanged whenever a model or field is missing.
    boolean toolbarVisibility = false;
    Boolean dealVisibilityModelGet = null;
    AppBarLayout.OnOffsetChangedListener dealDetailViewModelOffsetListener = null;
    Integer dealPriceModelGet = null;
    String dealTitleModelGet = null;
    int color = 0;
    Boolean dealMapFlagGet = null;
    Boolean dealLoadingModelGet = null;

    // 0x12484 combines full rebind, the header variable (0x2000) and its observed fields: icon
    // tint 0x4, title 0x80 and color 0x400. Each inner block tests only its own bits.
    if ((dirtyFlags & 0x12484L) != 0) {

        // Only a new header model or a full rebind fetches the listener; a change to an observed
        // field alone never reaches the apply step, which tests the same 0x12000 mask.
        if ((dirtyFlags & 0x12000L) != 0 && dealDetailViewModel != null) {
            dealDetailViewModelOffsetListener = dealDetailViewModel.getOffsetListener();
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            ObservableField<Integer> dealPriceModel = null;
            if (dealDetailViewModel != null) {
                dealPriceModel = dealDetailViewModel.getTitleColor();
            }
            // updateRegistration moves slot 2's observer to the current field, or drops it when
            // the field is null, so later title color changes come back as case 2 in
            // onFieldChange.
            updateRegistration(2, dealPriceModel);

            if (dealPriceModel != null) {
                dealPriceModelGet = dealPriceModel.get();
            }
        }
        if ((dirtyFlags & 0x12080L) != 0) {
            ObservableField<String> dealTitleModel = null;
            if (dealDetailViewModel != null) {
                dealTitleModel = dealDetailViewModel.getToolbarTitle();
            }
            updateRegistration(7, dealTitleModel);

            if (dealTitleModel != null) {
                dealTitleModelGet = dealTitleModel.get();
            }
        }
        if ((dirtyFlags & 0x12400L) != 0) {
            ObservableField<Integer> dealProgressModel = null;
            if (dealDetailViewModel != null) {
                dealProgressModel = dealDetailViewModel.getToolbarColor();
            }
            updateRegistration(10, dealProgressModel);

            // safeUnbox turns a missing model or a null value into 0, so an empty ObservableField
            // gives setToolbarColor the color 0.
            color = ViewDataBinding.safeUnbox(dealProgressModel != null ? dealProgressModel.get() : null);
        }
    }
    // Runs on a full rebind, a new map model (0x4000) or a change to its isLoading field (0x1000).
    if ((dirtyFlags & 0x15000L) != 0) {
        ObservableField<Boolean> dealMapFlag = null;
        if (dealMapViewModel != null) {
            dealMapFlag = dealMapViewModel.isLoading();
        }
        updateRegistration(12, dealMapFlag);

        if (dealMapFlag != null) {
            dealMapFlagGet = dealMapFlag.get();
        }
    }
    if ((dirtyFlags & 0x18220L) != 0) {

        // Separate sub-masks let a lone dealLoaded change skip the showError read: 0x200 & 0x18020
        // is 0, while 0x200 & 0x18200 is not.
        if ((dirtyFlags & 0x18020L) != 0) {
            ObservableField<Boolean> dealLoadingModel = null;
            if (dealViewModel != null) {
                dealLoadingModel = dealViewModel.getShowError();
            }
            updateRegistration(5, dealLoadingModel);

            if (dealLoadingModel != null) {
                dealLoadingModelGet = dealLoadingModel.get();
            }
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            ObservableField<Boolean> dealVisibilityModel = null;
            if (dealViewModel != null) {
                dealVisibilityModel = dealViewModel.getDealLoaded();
            }
            updateRegistration(9, dealVisibilityModel);

            if (dealVisibilityModel != null) {
                dealVisibilityModelGet = dealVisibilityModel.get();
            }
            // A null dealLoaded unboxes to false for setExpanded, while setExpired and setVisible
            // still receive the raw null.
            toolbarVisibility = ViewDataBinding.safeUnbox(dealVisibilityModelGet);
        }
    }
    if ((dirtyFlags & 0x12000L) != 0) {
        // Passing the previous listener together with the new one lets the adapter swap them on
        // the app bar.
        ViewBindings.setOffsetChangedListener(this.appBarLayout, this.appBarOffsetListener, dealDetailViewModelOffsetListener);
    }
    if ((dirtyFlags & 0x18200L) != 0) {
        // All three targets follow dealLoaded, so they change together whenever bit 0x200 or the
        // preference model changes.
        ViewBindings.setExpanded(this.appBarLayout, toolbarVisibility);
        this.dealDetailInfoSection.setExpired(dealVisibilityModelGet);
        ViewBindings2.setVisible(this.scrollContainerView, dealVisibilityModelGet);
    }
    if ((dirtyFlags & 0x15000L) != 0) {
        ViewBindings2.setVisible(this.buyNowContainer, dealMapFlagGet);
    }
    if ((dirtyFlags & 0x18020L) != 0) {
        ViewBindings2.setVisible(this.fragmentContainerView, dealLoadingModelGet);
    }
    if ((dirtyFlags & 0x12004L) != 0) {
        // A null title color becomes 0 before tinting.
        ViewBindings.tintMenuIcons(this.toolbar, ViewDataBinding.safeUnbox(dealPriceModelGet));
    }
    if ((dirtyFlags & 0x12400L) != 0) {
        ViewBindings.setToolbarColor(this.toolbar, color);
    }
    if ((dirtyFlags & 0x12080L) != 0) {
        this.toolbar.setTitle(dealTitleModelGet);
    }
    if ((dirtyFlags & 0x12000L) != 0) {
        // remember the listener so the adapter can detach it on the next change
        this.appBarOffsetListener = dealDetailViewModelOffsetListener;
    }
    // Included bindings run after this binding's own views are set, in the same order that
    // hasPendingBindings and invalidateAll use.
    executeBindingsOn(this.dealDetailInfoSection);
    executeBindingsOn(this.dealBuyNowButton);
    executeBindingsOn(this.dealScreenState);
    executeBindingsOn(this.dealSectionTwo);
    executeBindingsOn(this.dealSectionThree);
    executeBindingsOn(this.dealMapSectionOne);
    executeBindingsOn(this.dealMapSection);
  }
}
