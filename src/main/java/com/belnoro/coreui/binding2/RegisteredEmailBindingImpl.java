package com.belnoro.coreui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnoro.coreui.BR;
import com.belnoro.coreui.ResourceIds;
import com.belnoro.coreui.ResourceIdsMain;
import com.belnoro.coreui.binding.ImageViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.binding.ViewBindings;
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegisteredEmailBindingImpl extends RegisteredEmailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without a binding tag get fixed slots: progressBar 6 and toolbar 7. Slots 1 to 5 come
   * from tagged views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIdsMain.progressBar, 6);
    sViewsWithIds.put(ResourceIdsMain.toolbar, 7);
  }

  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  private final FrameLayout progressContainer;

  @NonNull
  private final ImageView backIcon;

  @NonNull
  private final Button submitButton;

  @NonNull
  private final TextInputLayout emailLayout;

  // Callbacks
  private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
    // Pushes typed text back into emailText. If viewModel or its emailText is null, the edit is
    // not stored.
    @Override
    public void onChange() {
      // Inverse of viewModel.getEmail()
      //         is viewModel.getEmail().set(string)
      String emailInputJava_langStringGetTextString = TextViewBindingAdapter.getTextString(emailInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      RegisteredEmailViewModel viewModel = RegisteredEmailBindingImpl.this.viewModel;
      // viewModel.getEmail()
      ObservableField<String> viewModelEmailText = null;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelEmailText = viewModel.getEmail();

        viewModelJavaLangObjectNull = (viewModelEmailText) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModelEmailText.set(((String) (emailInputJava_langStringGetTextString)));
        }
      }
    }
  };

  // dirty flag
  private long dirtyFlags = -1;
  /**
   * Until invalidateAll runs, dirtyFlags is -1, so hasPendingBindings reports true from the start.
   */
  public RegisteredEmailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RegisteredEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable fields are tracked, ids 0 to 3.
    super(bindingComponent, root, 4
        , (ProgressBar) bindings[6]
        , (TextInputEditText) bindings[5]
        , (Toolbar) bindings[7]
        );
    this.root = (CoordinatorLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate this view.
    this.root.setTag(null);
    this.progressContainer = (FrameLayout) bindings[1];
    this.progressContainer.setTag(null);
    this.backIcon = (ImageView) bindings[2];
    this.backIcon.setTag(null);
    this.submitButton = (Button) bindings[3];
    this.submitButton.setTag(null);
    this.emailLayout = (TextInputLayout) bindings[4];
    this.emailLayout.setTag(null);
    this.emailInput.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      // Sets only the full-rebind bit. Every mask in executeBindings includes 0x20, and the back
      // icon and text watcher are applied only under it.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 isLoading, 1 isEnabled, 2
    // emailError, 3 emailText.
    switch (localFieldId) {
        case 0 :
            return onChangeIsLoading((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeIsEnabled((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeEmailError((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeEmailText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsLoading(ObservableBoolean ObservableIsLoading, int fieldId) {
    // ObservableBoolean reports changes with BR._all, so other ids are ignored. Returning true
    // schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailText(ObservableField<String> ObservableEmailText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailError(ObservableField<String> ObservableEmailError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsEnabled(ObservableBoolean ObservableIsEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(RegisteredEmailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // The viewModel bit is part of every field mask, so a new view model re-reads all fields and
      // listeners.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A change during binding sets fresh bits and
    // triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // viewModel
    RegisteredEmailViewModel viewModel = this.viewModel;
    // viewModel.getLoading().get()
    boolean viewModelIsLoadingGet = false;
    // viewModel.isEnabled().get()
    boolean viewModelIsEnabledGet = false;
    // viewModel.getEditorActionListener()
    TextView.OnEditorActionListener viewModelOnEditorActionListener = null;
    // viewModel.getSubmitClickListener()
    View.OnClickListener viewModelOnSubmitClickListener = null;
    // viewModel.getEmail().get()
    String viewModelEmailTextGet = null;
    // viewModel.getErrorMessage().get()
    String viewModelEmailErrorGet = null;

    // 0x3f covers all six flags. With none set, nothing is read from the view model.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            // viewModel.getLoading()
            ObservableBoolean viewModelIsLoading = null;
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelIsLoading = viewModel.getLoading();
            }
            // Moves the listener to the current observable. Passing null drops the previous
            // registration, so an old view model stops triggering rebinds.
            updateRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                // read viewModel.getLoading().get()
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // viewModel.isEnabled()
            ObservableBoolean viewModelIsEnabled = null;
            if (viewModel != null) {
                // read viewModel.isEnabled()
                viewModelIsEnabled = viewModel.isEnabled();
            }
            updateRegistration(1, viewModelIsEnabled);
            if (viewModelIsEnabled != null) {
                // read viewModel.isEnabled().get()
                viewModelIsEnabledGet = viewModelIsEnabled.get();
            }
        }
        // These listeners are plain getters that are not observed. They change only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            // read viewModel.getSubmitClickListener()
            viewModelOnSubmitClickListener = viewModel.getSubmitClickListener();
            // read viewModel.getEditorActionListener()
            viewModelOnEditorActionListener = viewModel.getEditorActionListener();
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // viewModel.getErrorMessage()
            ObservableField<String> viewModelEmailError = null;
            if (viewModel != null) {
                // read viewModel.getErrorMessage()
                viewModelEmailError = viewModel.getErrorMessage();
            }
            updateRegistration(2, viewModelEmailError);
            if (viewModelEmailError != null) {
                // read viewModel.getErrorMessage().get()
                viewModelEmailErrorGet = viewModelEmailError.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // viewModel.getEmail()
            ObservableField<String> viewModelEmailText = null;
            if (viewModel != null) {
                // read viewModel.getEmail()
                viewModelEmailText = viewModel.getEmail();
            }
            updateRegistration(3, viewModelEmailText);
            if (viewModelEmailText != null) {
                // read viewModel.getEmail().get()
                viewModelEmailTextGet = viewModelEmailText.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x31L) != 0) {
        // Stays false when viewModel or isLoading is null, which hides the progress container.
        ViewBindings.setVisibleOrGone(this.progressContainer, viewModelIsLoadingGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        ImageViewBindings.setDrawableOnLayout(this.backIcon, ResourceIds.backIcon);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextWatcher);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.submitButton.setOnClickListener(viewModelOnSubmitClickListener);
        ViewBindings.bindEditorActionListener(this.emailInput, viewModelOnEditorActionListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.submitButton.setEnabled(viewModelIsEnabledGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        ViewBindings.setErrorText(this.emailLayout, viewModelEmailErrorGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // TextViewBindingAdapter.setText skips text equal to what the field already shows. Text
        // just written back by the watcher therefore does not loop or reset the cursor.
        TextViewBindingAdapter.setText(this.emailInput, viewModelEmailTextGet);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.getLoading()
      flag 1 (0x2L): viewModel.isEnabled()
      flag 2 (0x4L): viewModel.getErrorMessage()
      flag 3 (0x8L): viewModel.getEmail()
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
