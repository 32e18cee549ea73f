/*
 * Abstract binding base for a layout with an app bar, a toolbar and a WebView, held as public
 * final fields set once by the constructor. It holds an ErNoShowViewModel2 variable in mNoShowData
 * and declares setNoShowData for subclasses to implement.
 */
package com.belnoro.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.ernoshow.ErNoShowViewModel2;
import com.google.android.material.appbar.AppBarLayout;

public abstract class NoShowWebBinding extends ViewDataBinding {

  protected ErNoShowViewModel2 mNoShowData;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar toolbar;

  protected NoShowWebBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, WebView webView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.webView = webView;
    this.toolbar = toolbar;
  }

  public abstract void setNoShowData(ErNoShowViewModel2 noShowData);

}
