package com.belnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel;

/**
 * Binds a carousel layout with several root views to a RestaurantDetailViewModel. Bits 0 to 5
 * follow six observables, bit 6 (0x40) marks the view model replaced and bit 7 (0x80) full
 * invalidation.
 */
public class RestaurantCarouselBinding2 extends RestaurantCarouselBinding {

    @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // No id-only views: every mapped view carries an expression.
    includedLayouts = null;
    viewsWithIds = null;
  }
  // views
    @NonNull
  private final android.widget.ImageView imageView;
    @NonNull
  private final android.widget.LinearLayout contentLayout;

  /**
   * The layout has several roots, so views are found across the whole array. roots[0] becomes the
   * parent's root.
   */
  public RestaurantCarouselBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Six slots: 0 image, 1 carousel, 2 content layout, 3 price, 4 title, 5 subtitle.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, includedLayouts, viewsWithIds));
  }
    private RestaurantCarouselBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // This 6 counts the observables registered in executeBindings, ids 0 to 5. It only happens
        // to equal the slot count.
        super(bindingComponent, roots[0], 6
            , (com.synnapps.carouselview.CarouselView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.carousel.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.priceView.setTag(null);
        // Every root is tagged, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x80. Every mask below (0xc1 to 0xe0) contains 0x80,
                // so one pass reads every field.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RestaurantDetailViewModel ViewModel) {
        this.mCarouselViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every read mask, so replacing the view model refreshes all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the updateRegistration id: 0 hasMultipleImages, 1 images, 2
        // imageLabel, 3 title, 4 isTakeaway, 5 isOpen. The bit set, not the handler name, decides
        // what is reread.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFavourite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeImages((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIsClosed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFavourite(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImages(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOpen(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsClosed(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during the pass land in the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestaurantDetailViewModel viewModel = mCarouselViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasMultipleImages = null;
        java.lang.Boolean viewModelHasMultipleImagesGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelImages = null;
        java.util.List<java.lang.String> viewModelImagesGet = null;
        com.synnapps.carouselview.ImageClickListener viewModelImageClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageLabel = null;
        java.lang.String viewModelImageLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTakeaway = null;
        java.lang.Boolean viewModelIsTakeawayGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpen = null;
        java.lang.Boolean viewModelIsOpenGet = null;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = hasMultipleImages (0x1) | view model (0x40) | full invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasMultipleImages
                            viewModelHasMultipleImages = viewModel.getHasMultipleImages();
                        }
                        // Runs even with null, so a field from an old view model stops being
                        // observed.
                        updateRegistration(0, viewModelHasMultipleImages);


                        if (viewModelHasMultipleImages != null) {
                            // read viewModel.hasMultipleImages.get()
                            viewModelHasMultipleImagesGet = viewModelHasMultipleImages.get();
                        }
            }
            // 0xc2 = images (0x2) | 0x40 | 0x80. The click listener is read in the same block and
            // is not observed, so it refreshes only with images, a new view model or full
            // invalidation.
            if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.images
                            viewModelImages = viewModel.getImages();
                            // read viewModel.imageClickListener
                            viewModelImageClickListener = viewModel.getImageClickListener();
                        }
                        // Only the images field is registered. A new listener alone triggers no
                        // rebind.
                        updateRegistration(1, viewModelImages);


                        if (viewModelImages != null) {
                            // read viewModel.images.get()
                            viewModelImagesGet = viewModelImages.get();
                        }
            }
            // 0xc4 = imageLabel (0x4) | 0x40 | 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imageLabel
                            viewModelImageLabel = viewModel.getImageLabel();
                        }
                        updateRegistration(2, viewModelImageLabel);


                        if (viewModelImageLabel != null) {
                            // read viewModel.imageLabel.get()
                            viewModelImageLabelGet = viewModelImageLabel.get();
                        }
            }
            // 0xc8 = title (0x8) | 0x40 | 0x80.
            if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(3, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // 0xd0 = isTakeaway (0x10) | 0x40 | 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isTakeaway
                            viewModelIsTakeaway = viewModel.isTakeaway();
                        }
                        updateRegistration(4, viewModelIsTakeaway);


                        if (viewModelIsTakeaway != null) {
                            // read viewModel.isTakeaway.get()
                            viewModelIsTakeawayGet = viewModelIsTakeaway.get();
                        }
            }
            // 0xe0 = isOpen (0x20) | 0x40 | 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isOpen
                            viewModelIsOpen = viewModel.isOpen();
                        }
                        updateRegistration(5, viewModelIsOpen);


                        if (viewModelIsOpen != null) {
                            // read viewModel.isOpen.get()
                            viewModelIsOpenGet = viewModelIsOpen.get();
                        }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.carousel, viewModelHasMultipleImagesGet);
        }
        // The value is constant, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            com.belnoro.bindings.ViewBindingsKt.setOverScrollEnabled(this.carousel, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Images and listener are applied together under one mask, so the carousel always gets
            // a matching pair.
            com.belnoro.bindings.ViewBindingsKt.setCarouselImages(this.carousel, viewModelImagesGet, viewModelImageClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.titleView, viewModelIsTakeawayGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.belnoro.coreui.binding.ViewBindings2.setVisibleOrGone(this.subtitleView, viewModelIsOpenGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Uses the same 0xc4 mask as the imageLabel read, so the image reloads only when that
            // string or the view model changes.
            com.belnoro.coreui.binding.ImageViewBindings.loadImageWithCorners(this.imageView, viewModelImageLabelGet, false, false, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasMultipleImages
        flag 1 (0x2L): viewModel.images
        flag 2 (0x4L): viewModel.imageLabel
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.isTakeaway
        flag 5 (0x20L): viewModel.isOpen
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag mapping end*/
}
