package com.app.gofast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gofast.vpn.R;

/**
 * Abstract binding for dialog_purchase_vip. ViewDataBinding creates the concrete instance, and the
 * casts below assume it is a DialogPurchaseVipBinding.
 */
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
    // Goes to the deprecated overload with the default component, which inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPurchaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the one-argument form but passes root and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPurchaseVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_purchase_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPurchaseVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_purchase_vip, null, false, component);
  }

  public static DialogPurchaseVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views. It binds an existing view tree, which must come from
    // dialog_purchase_vip.
    return (DialogPurchaseVipBinding)bind(component, view, R.layout.dialog_purchase_vip);
  }
}
