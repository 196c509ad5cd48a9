/*
 * Declares typed fields for the eight id'd views of the dialog_purchase_vip data-binding layout,
 * plus static factories that create a binding for it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind path ends in the inherited
 * bind(component, view, layoutId). Each result is cast to this abstract type, whose fields
 * DialogPurchaseVipBindingImpl fills through the constructor.
 */
package com.app.gofast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f;

import com.app.gofast.vpn.R;

public abstract class DialogPurchaseVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btn0;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView labelDialog;

  @NonNull
  public final ProgressBar loadingChangeUI;

  @NonNull
  public final AppCompatTextView tvCounting;

  /**
   * Passes the component, root and local field count up to ViewDataBinding and stores each view;
   * the subclass supplies the views from its mapped bindings array.
   */
  public DialogPurchaseVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btn0, AppCompatTextView btn1, AppCompatTextView btn2,
      AppCompatTextView btn3, AppCompatImageView image, AppCompatTextView labelDialog,
      ProgressBar loadingChangeUI, AppCompatTextView tvCounting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.image = image;
    this.labelDialog = labelDialog;
    this.loadingChangeUI = loadingChangeUI;
    this.tvCounting = tvCounting;
  }

  @NonNull
  public static DialogPurchaseVipBinding inflate(@NonNull LayoutInflater inflater) {
    // the mapper value itself is unused
    DataBinderMapperImpl mapper = f.a;
    // With two arguments this resolves to the (inflater, component) overload, so the layout is
    // inflated with no parent, left unattached, and given a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogPurchaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = f.a;
    // Same as the four-argument form with a null component; root serves as the parent and receives
    // the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout; any other class
    // fails here with ClassCastException.
    return (DialogPurchaseVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_purchase_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, like the one-argument inflate.
    return (DialogPurchaseVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_purchase_vip, null, false, component);
  }

  public static DialogPurchaseVipBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = f.a;
    // Resolves to the two-argument bind below with a null component, for a view that is already
    // inflated.
    return bind(view, null);
  }

  @Deprecated
  public static DialogPurchaseVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind inherited from ViewDataBinding with the component, the existing view
    // and this layout id, then casts the result.
    return (DialogPurchaseVipBinding)bind(component, view, R.layout.dialog_purchase_vip);
  }
}
