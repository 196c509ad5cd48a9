/*
 * Abstract binding for the dialog_loading_ad layout, exposing a circular progress indicator and a
 * waiting-text view. Its static factories fill in the default component when none is given. They
 * then call the library's inflateInternal or bind with R.layout.dialog_loading_ad, and
 * DialogLoadingAdBindingImpl supplies the views to the constructor.
 */
package com.app.gofast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gofast.vpn.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class DialogLoadingAdBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator loadingView;

  @NonNull
  public final AppCompatTextView titleWaitingContent;

  /**
   * Receives views already found and cast by the implementation; _localFieldCount passes through
   * unchanged to the base class.
   */
  public DialogLoadingAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator loadingView, AppCompatTextView titleWaitingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.titleWaitingContent = titleWaitingContent;
  }

  /**
   * Inflates with no parent and the default component by way of the deprecated two-argument
   * overload.
   */
  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the root is added to parent; otherwise a non-null parent only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingAdBinding>inflateInternal(inflater, R.layout.dialog_loading_ad, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from dialog_loading_ad; the result is cast to this type, so any
   * other layout's view fails.
   */
  @NonNull
  public static DialogLoadingAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingAdBinding)bind(component, view, R.layout.dialog_loading_ad);
  }

  /**
   * Never attaches, so the caller must add the returned root wherever it is shown.
   */
  @Deprecated
  @NonNull
  public static DialogLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingAdBinding>inflateInternal(inflater, R.layout.dialog_loading_ad, null, false, component);
  }
}
