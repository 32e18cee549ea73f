/*
 * Abstract binding for an image card with a title and subtitle under an ImageRatioView. It also
 * declares protected slots for an AlphabetItem and a click listener, which only subclasses can
 * fill because no setters are declared here.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.feature.alphabet.AlphabetItem;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageRatioView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Neither this field nor clickListener has a setter or getter at this level, so only a subclass
   * can assign or read them.
   */
  protected AlphabetItem viewModel;

  protected View.OnClickListener clickListener;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRatioView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }
}
