/*
 * Binds a HistoricalViewModel to a screen with text views, an image, two buttons, a toolbar and an
 * included screen-state layout. A long bit mask records what is stale: setHistorical marks the
 * whole model, each observable the model exposes marks its own bit through onFieldChange, and
 * invalidateAll marks a full refresh. executeBindings takes and clears that mask under the object
 * lock, rereads only the properties whose masks meet it, and re-registers listeners on the
 * observables it reads. It then writes the values into the views and ends by running the included
 * layout's bindings, while changes arriving mid-pass set bits for the next pass.
 */
package com.belnoro.market.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.market.BR;
import com.belnoro.market.R;
import com.belnoro.market.feature.dealactivation.historical.HistoricalViewModel;

public class DealActivationBinding extends HistoricalDealBinding {

    /**
     * Describes the single include: the view at binding slot 0 (the root) contains the
     * screen-state layout, whose binding is stored at slot 11 of the 17-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that carry no bound expression to slots 12–16, so mapBindings can find
     * them by id and store them next to the bound views in slots 0–10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"partial_screen_state"}, new int[]{11}, new int[]{com.belnoro.coreui.R.layout.partial_screen_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.card_content_layout, 13);
        sViewsWithIds.put(R.id.ticket_view, 14);
        sViewsWithIds.put(R.id.label_text, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * Root-level button kept only in this class; it receives the model's contact click listener.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Root-level text view kept only in this class; it shows the model's header text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // runtime
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and returns an array of 17 entries (slots 0–16),
     * which the private constructor casts to concrete types; slot 11 holds the included layout's
     * binding rather than a plain view.
     */
    public DealActivationBinding(DataBindingComponent boundComponent, @NonNull View root) {
        this(boundComponent, root, mapBindings(boundComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 10 matches slots 0–9 handled by onFieldChange; each slot position
     * in bindings has to agree with sIncludes and sViewsWithIds, or the casts below fail.
     */
    private DealActivationBinding(DataBindingComponent boundComponent, View root, Object[] bindings) {
        super(boundComponent, root, 10
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (com.belnoro.coreui.common.customview.VectorDrawableTextView) bindings[6]
                , (android.widget.Button) bindings[8]
                , (com.vipulasri.ticketview.TicketView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.imageView.setTag(null);
        this.vectorDrawableText.setTag(null);
        this.actionButton.setTag(null);
        // setContainedBinding ties the included binding to this one so it follows this binding's
        // lifecycle owner.
        this.setContainedBinding(this.includedEmailLayout);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollContainer.setTag(null);
        this.subtitlePriceText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        // The root view is linked back to this binding, and invalidateAll then makes the first
        // pass read every property even though no model has been set yet.
        setRootTag(root);
        // invalidate all to set variables
        invalidateAll();
    }

    /**
     * Reports pending work when any dirty bit is set or when the included layout has its own
     * pending bindings; the include is asked only after this object's lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedEmailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is part of every update mask in executeBindings, so the next pass rewrites every
     * view; the include is invalidated too and a pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800;
        }
        includedEmailLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes; slot n maps to dirty bit 1
     * << n, so slot 0 sets 0x1 and slot 9 sets 0x200. A true result makes the framework schedule a
     * rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModel((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
            case 2:
                return onChangeViewModelImageURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object notifications (BR._all, the id ObservableField.set sends) mark the bit;
     * notifications for a specific property id return false and change nothing. Bit 0x1 belongs to
     * slot 0, where detailText is registered, and feeds only the 0xc01 block.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 appears in no update mask, so a pass triggered by it alone rewrites none of this
     * layout's own views and only runs the included layout's bindings.
     */
    private boolean onChangeViewModel(com.belnoro.coreui.binding2.BaseEmailBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to slot 2, where actionText is registered, and feeds the 0xc04 block that
     * sets the action button's text.
     */
    private boolean onChangeViewModelImageURL(androidx.databinding.ObservableField<java.lang.String> ViewModelImageURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to slot 3, where title is registered, and feeds the 0xc08 block that reloads
     * the image.
     */
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 belongs to slot 4, where orderId is registered, and feeds the 0xc10 block.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 belongs to slot 5, where headerText is registered, and feeds the 0xc20 block.
     */
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 belongs to slot 6, where showRetry is registered, and feeds the 0xc40 block that
     * sets the action button's visibility.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 belongs to slot 7, where redeemText is registered, and feeds the 0xc80 block.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 belongs to slot 8, where dealTitle is registered, and feeds the 0xd00 block.
     */
    private boolean onChangeViewModelTitle2(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 belongs to slot 9, where loading is registered, and feeds the 0xe00 block that
     * toggles the scroll container.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is in every update mask, so the next pass rereads every property of the new model,
     * moving each listener slot onto the new observables. Passing null clears the texts and click
     * listeners and unregisters every slot.
     */
    @Override
    public void setHistorical(HistoricalViewModel historical) {
        this.historicalModel = historical;
        synchronized (this) {
            dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(BR.historical);
        super.requestRebind();
    }

    /**
     * The mask is copied and zeroed inside the lock, so bits set on another thread during the pass
     * are kept for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start as null or false, so a null model or a null observable leaves the matching
        // view bound to null or false.
        com.belnoro.market.feature.dealactivation.historical.HistoricalViewModel historical = this.historicalModel;
        ObservableField<java.lang.String> historicalDetailText = null;
        java.lang.String historicalDetailTextGet = null;
        ObservableField<java.lang.String> historicalActionText = null;
        java.lang.String historicalActionTextGet = null;
        android.view.View.OnClickListener historicalContactClickListener = null;
        android.view.View.OnClickListener historicalReceiptClickListener = null;
        Toolbar.OnMenuItemClickListener historicalMenuItemListener = null;
        ObservableField<java.lang.String> historicalTitle = null;
        java.lang.String historicalTitleGet = null;
        ObservableField<java.lang.String> historicalOrderId = null;
        java.lang.String historicalOrderIdGet = null;
        ObservableField<java.lang.String> historicalHeaderText = null;
        java.lang.String historicalHeaderTextGet = null;
        ObservableField<java.lang.Boolean> historicalShowRetry = null;
        java.lang.Boolean historicalShowRetryGet = null;
        ObservableField<java.lang.String> historicalRedeemText = null;
        java.lang.String historicalRedeemTextGet = null;
        ObservableField<java.lang.String> historicalDealTitle = null;
        java.lang.String historicalDealTitleGet = null;
        ObservableField<java.lang.Boolean> historicalLoading = null;
        java.lang.Boolean historicalLoadingGet = null;
        boolean historicalLoadingGetNot = false;

        // 0xffd is every bit except 0x2. Each inner test is 0xc00 (full refresh or new model) plus
        // one field bit; for example, after detailText.set(...) the mask is 0x1, so only the 0xc01
        // block runs and only subtitleText is rewritten.
        if ((dirtyFlags & 0xffdL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                if (historical != null) {
                    // read historical.detailText
                    historicalDetailText = historical.getDetailText();
                }
                // Registration runs even when the observable is null, which drops any listener
                // left in slot 0 by an earlier model; it is done before the read so a later set()
                // still marks bit 0x1.
                updateRegistration(0, historicalDetailText);

                if (historicalDetailText != null) {
                    // read historical.detailText.get()
                    historicalDetailTextGet = historicalDetailText.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (historical != null) {
                    // read historical.actionText
                    historicalActionText = historical.getActionText();
                }
                updateRegistration(2, historicalActionText);

                if (historicalActionText != null) {
                    // read historical.actionText.get()
                    historicalActionTextGet = historicalActionText.get();
                }
            }
            // Listeners are plain values with no slot of their own, so they are reread only on a
            // full refresh or a new model.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (historical != null) {
                    // read historical.contactClickListener
                    historicalContactClickListener = historical.getContactClickListener();
                    // read historical.receiptClickListener
                    historicalReceiptClickListener = historical.getReceiptClickListener();
                    // read historical.menuItemListener
                    historicalMenuItemListener = historical.getMenuItemListener();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (historical != null) {
                    // read historical.title
                    historicalTitle = historical.getTitle();
                }
                updateRegistration(3, historicalTitle);

                if (historicalTitle != null) {
                    // read historical.title.get()
                    historicalTitleGet = historicalTitle.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (historical != null) {
                    // read historical.orderId
                    historicalOrderId = historical.getOrderId();
                }
                updateRegistration(4, historicalOrderId);

                if (historicalOrderId != null) {
                    // read historical.orderId.get()
                    historicalOrderIdGet = historicalOrderId.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (historical != null) {
                    // read historical.headerText
                    historicalHeaderText = historical.getHeaderText();
                }
                updateRegistration(5, historicalHeaderText);

                if (historicalHeaderText != null) {
                    // read historical.headerText.get()
                    historicalHeaderTextGet = historicalHeaderText.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (historical != null) {
                    // read historical.showRetry
                    historicalShowRetry = historical.getShowRetry();
                }
                updateRegistration(6, historicalShowRetry);

                if (historicalShowRetry != null) {
                    // read historical.showRetry.get()
                    historicalShowRetryGet = historicalShowRetry.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (historical != null) {
                    // read historical.redeemText
                    historicalRedeemText = historical.getRedeemText();
                }
                updateRegistration(7, historicalRedeemText);

                if (historicalRedeemText != null) {
                    // read historical.redeemText.get()
                    historicalRedeemTextGet = historicalRedeemText.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (historical != null) {
                    // read historical.dealTitle
                    historicalDealTitle = historical.getDealTitle();
                }
                updateRegistration(8, historicalDealTitle);

                if (historicalDealTitle != null) {
                    // read historical.dealTitle.get()
                    historicalDealTitleGet = historicalDealTitle.get();
                }
            }
            // Example: loading holding true gives false here and hides the scroll container; a
            // null observable or null value unboxes to false, so the container is shown.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (historical != null) {
                    // read historical.loading
                    historicalLoading = historical.getLoading();
                }
                updateRegistration(9, historicalLoading);

                if (historicalLoading != null) {
                    // read historical.loading.get()
                    historicalLoadingGet = historicalLoading.get();
                }

                // read !historical.loading.get()
                historicalLoadingGetNot = !ViewDataBinding.safeUnbox(historicalLoadingGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc08L) != 0) {
            // The string read from the model's title observable is what goes to the image loader,
            // with the corner radius read from a dimension resource in pixels.
            ImageViewBindings.loadImageWithCorners(this.imageView, historicalTitleGet, false, true, this.imageView.getResources().getDimension(com.belnoro.market.MarketDimen.imageCornerRadius));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.vectorDrawableText, historicalRedeemTextGet);
        }
        // No observable bit is in 0xc00, so these three listeners change only on a full refresh or
        // a new model.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.actionButton.setOnClickListener(historicalReceiptClickListener);
            this.mboundView10.setOnClickListener(historicalContactClickListener);
            ViewBindings.setMenuItemClickListener(this.toolbar, historicalMenuItemListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The action button gets its listener, text and visibility from three separate masks,
            // so a change to showRetry alone rewrites only its visibility.
            TextViewBindingAdapter.setText(this.actionButton, historicalActionTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewBindings.setVisible(this.actionButton, historicalShowRetryGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, historicalHeaderTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The scroll container is visible exactly when the model is not loading.
            ViewBindings.setVisible(this.scrollContainer, historicalLoadingGetNot);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.subtitlePriceText, historicalOrderIdGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, historicalDealTitleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, historicalDetailTextGet);
        }
        // The included layout's bindings run at the end of every pass, whatever bits were set.
        executeBindingsOn(includedEmailLayout);
    }
}
