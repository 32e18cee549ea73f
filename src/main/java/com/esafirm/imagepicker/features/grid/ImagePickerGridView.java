/*
 * Runs a RecyclerView grid that switches between a folder list and an image list for an image
 * picker. The constructor sets up the layout from a column count. initAdapters must run before
 * selection, title, listener or show calls, because those read the adapters it creates. The
 * current mode is read from whichever adapter is attached. A folder click saves the scroll state,
 * which showFolderImages reapplies when the grid returns to folders.
 */
package com.esafirm.imagepicker.features.grid;

import android.content.Context;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePickerComponents;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.features.imageloader.ImageLoader;
import com.esafirm.imagepicker.helper.ConfigUtils;
import com.esafirm.imagepicker.helper.ImagePickerUtils;
import com.esafirm.imagepicker.model.Folder;
import com.esafirm.imagepicker.model.Image;
import com.esafirm.imagepicker.view.GridSpacingItemDecoration;

import lib.image.picker.Dimens;
import lib.image.picker.Strings;
import lib.image.picker.adapter.FolderAdapter;
import lib.image.picker.adapter.ImageAdapter;
import lib.image.picker.listeners.OnFolderClickListener;
import lib.image.picker.listeners.OnImageClickListener;
import lib.image.picker.listeners.OnImageSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerGridView {

  private final RecyclerView recyclerView;

  // config
  private final ImagePickerConfig config;
  private final Context context;
  /**
   * Both span counts are set by setupLayout and reused each time the grid switches mode.
   */
  private int imageSpanCount;
  private int folderSpanCount;
  private GridSpacingItemDecoration spacingDecoration;

  // state
  private GridLayoutManager layoutManager;
  /**
   * Captured in notifyImageSelected when a folder is opened; it is only read back in
   * showFolderImages.
   */
  private Parcelable recyclerState;

  // adapter
  private ImageAdapter imageAdapter;
  private FolderAdapter folderAdapter;

  public ImagePickerGridView(RecyclerView recyclerView, ImagePickerConfig config, int columns) {
    this.recyclerView = recyclerView;
    this.config = config;
    this.context = recyclerView.getContext();

    setupLayout(columns);
  }

  /**
   * Only imageAdapter is checked, since initAdapters creates it together with folderAdapter.
   */
  private void checkAdapterSetUp() {
    if (imageAdapter == null) {
      throw new IllegalStateException("Must call setupAdapters first!");
    }
  }

  private boolean isFolderMode() {
    // Having no adapter yet also counts as folder mode, so getTitle returns the folder title
    // before anything has been shown.
    return (recyclerView.getAdapter() == null || recyclerView.getAdapter() instanceof FolderAdapter);
  }

  private void notifyImageSelected(OnFolderClickListener listener, Folder folder) {
    //Preserve the current layout state
    recyclerState = recyclerView.getLayoutManager().onSaveInstanceState();

    listener.onFolderClick(folder);
  }

  private void setupDecoration(final int spanCount) {
    // The previous decoration is removed first so that spacing does not pile up on each mode
    // switch.
    if (spacingDecoration != null) {
      recyclerView.removeItemDecoration(spacingDecoration);
    }
    spacingDecoration = new GridSpacingItemDecoration(
            spanCount, context.getResources().getDimensionPixelSize(Dimens.gridSpacing), false);
    recyclerView.addItemDecoration(spacingDecoration);
    layoutManager.setSpanCount(spanCount);
  }

  // Grid layout
  public void setupLayout(int columns) {
    // For example, columns 1 gives 3 image spans and 2 folder spans, and any other value gives 5
    // and 4.
    imageSpanCount = (columns == 1 ? 3 : 5);
    folderSpanCount = (columns == 1 ? 2 : 4);

    // Folder spans are used only when the config enables folder mode and no image adapter is
    // attached.
    int spanCount = config.isFolderMode() && isFolderMode() ? folderSpanCount : imageSpanCount;
    layoutManager = new GridLayoutManager(context, spanCount);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(true);

    setupDecoration(spanCount);
  }

  public Parcelable getLayoutState() {
    return layoutManager.onSaveInstanceState();
  }

  // get selected images
  public List<Image> getSelectedImages() {
    checkAdapterSetUp();

    return imageAdapter.getSelectedImages();
  }

  public String getTitle() {
    if (isFolderMode()) {
      return ConfigUtils.getFolderTitle(context, config);
    } else if (config.getMode() == 1) { // single
      return ConfigUtils.getImageTitle(context, config);
    } else {
      // In multi-select, the config's image title is shown only while nothing is selected.
      // Otherwise a count is shown: with limit 10 and 3 selected, selectedCountOfLimit is
      // formatted with 3 and 10.
      int imageSize = imageAdapter.getSelectedImages().size();
      boolean isReturnDirectly = !ImagePickerUtils.isStringEmpty(config.getImageTitle())
              && imageSize == 0;

      if (isReturnDirectly) {
        return ConfigUtils.getImageTitle(context, config);
      } else {
        // 999 is treated as no upper limit, so only the count is shown
        if (config.getLimit() == 999) {
          return String.format(context.getString(Strings.selectedCount), imageSize);
        } else {
          return String.format(context.getString(Strings.selectedCountOfLimit), imageSize, config.getLimit());
        }
      }
    }
  }

  public boolean handleBack() {
    // Back is consumed only when the config uses folders and images are on screen; the grid then
    // returns to folders and true is reported.
    if (config.isFolderMode() && !isFolderMode()) {
      showFolderImages(null);

      return true;
    }
    return false;
  }

  public boolean isDoneVisible() {
    // Done shows only in image mode, with at least one selection, when the return mode is neither
    // ALL nor GALLERY_ONLY.
    return !isFolderMode()
            && !imageAdapter.getSelectedImages().isEmpty()
            && (config.getReturnMode() != ReturnMode.ALL && config.getReturnMode() != ReturnMode.GALLERY_ONLY);
  }

  public void restoreLayoutState(Parcelable restoredState) {
    layoutManager.onRestoreInstanceState(restoredState);
  }

  public boolean checkSelectionLimit(boolean selectedLast) {
    if (config.getMode() == 2) {
      // In mode 2 with limit 5 and 5 selected, a new pick (selectedLast false) shows a toast and
      // returns false. When selectedLast is true, the call passes.
      if (imageAdapter.getSelectedImages().size() >= config.getLimit() && !selectedLast) {
        Toast.makeText(context, Strings.selectionLimitReached, Toast.LENGTH_SHORT).show();

        return false;
      }
    } else if (config.getMode() == 1) {
      // In mode 1 the old selection is cleared, so the new pick replaces it and the call still
      // returns true.
      if (imageAdapter.getSelectedImages().size() > 0) {
        imageAdapter.clearSelection();
      }
    }

    return true;
  }

  public void showFolderImages(List<Folder> folders) {
    folderAdapter.setData(folders);
    setupDecoration(folderSpanCount);
    recyclerView.setAdapter(folderAdapter);

    // The saved state exists only after a folder was opened, and the span count is reset before it
    // is applied.
    if (recyclerState != null) {
      layoutManager.setSpanCount(folderSpanCount);
      recyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
    }
  }

  public void showImages(List<Image> images) {
    imageAdapter.setData(images);
    setupDecoration(imageSpanCount);
    recyclerView.setAdapter(imageAdapter);
  }

  public void setImageSelectionListener(OnImageSelectedListener listener) {
    checkAdapterSetUp();

    imageAdapter.setImageSelectedListener(listener);
  }

  public void initAdapters(ArrayList<Image> inputImages, OnImageClickListener imageClickListener,
                           OnFolderClickListener folderListener) {
    // Decide the images to show in the grid.
    ArrayList<Image> imagesToShow = config.getMode() == 1 && inputImages != null && inputImages.size() > 1
            ? null : inputImages;
    ImageLoader imageLoader = ImagePickerComponents.getInstance().getImageLoader();

    // imagesToShow is null when mode 1 receives more than one input image, so in that case no
    // preselection reaches the adapter.
    this.imageAdapter = new ImageAdapter(context, imageLoader, imagesToShow, imageClickListener);
    // Folder clicks are wrapped so that notifyImageSelected saves the scroll state before the
    // caller's listener is called.
    this.folderAdapter = new FolderAdapter(context, imageLoader, new OnFolderClickListener() {

      @Override
      public void onFolderClick(Folder item) {
        notifyImageSelected(folderListener, item);
      }
    });
  }
}
