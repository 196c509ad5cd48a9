package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

/**
 * Same lookup-then-construct scheme as the other ViewBinding classes here, for the
 * dialog_confirm_cancel_vip layout. It differs in that layoutRoot is not looked up by id: it is
 * the root view itself. So layoutRoot and getRoot() return one object, and only six children are
 * checked for presence.
 */
public final class DialogConfirmCancelVipBinding implements ViewBinding {
  /**
   * Typed as AppCompatTextView, so the layout must give this id to a view of that type or a
   * subclass.
   */
  public final AppCompatTextView btnCancelVip;

  public final AppCompatButton btnNoCancel;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  public final View imgOverLay;

  /**
   * Same object as rootView, not a separate child.
   */
  public final ConstraintLayout layoutRoot;

  public final ProgressBar progressBar;

  public final AppCompatTextView txtSub;

  public final AppCompatTextView txtTitle;

  private final ConstraintLayout rootView;

  private DialogConfirmCancelVipBinding(
      ConstraintLayout rootView,
      AppCompatTextView btnCancelVip,
      AppCompatButton btnNoCancel,
      View imgOverLay,
      ConstraintLayout layoutRoot,
      ProgressBar progressBar,
      AppCompatTextView txtSub,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancelVip = btnCancelVip;
    this.btnNoCancel = btnNoCancel;
    this.imgOverLay = imgOverLay;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.txtSub = txtSub;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root and not the parent, then added
    // manually when requested.
    View root = inflater.inflate(R.layout.dialog_confirm_cancel_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.btnCancelVip;
      AppCompatTextView btnCancelVip = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelVip == null) {
        break missingId;
      }

      id = R.ViewIds.btnNoCancel;
      AppCompatButton btnNoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNoCancel == null) {
        break missingId;
      }

      id = R.ViewIds.imgOverLay;
      View imgOverLay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverLay == null) {
        break missingId;
      }

      // The cast takes no lookup or null check and runs before the last three lookups. A root that
      // is not a ConstraintLayout therefore throws ClassCastException even when progressBar,
      // txtSub or txtTitle is also missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.txtSub;
      AppCompatTextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogConfirmCancelVipBinding((ConstraintLayout) rootView, btnCancelVip,
          btnNoCancel, imgOverLay, layoutRoot, progressBar, txtSub, txtTitle);
    }
    // Children are checked in the order btnCancelVip, btnNoCancel, imgOverLay, progressBar,
    // txtSub, txtTitle, and only the first one missing is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
