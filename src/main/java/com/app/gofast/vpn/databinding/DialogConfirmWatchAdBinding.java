/*
 * Typed view access for the dialog_confirm_watch_ad layout, using the same inflate, bind and
 * private-constructor sequence as the other ViewBinding classes here. bind requires seven
 * children, each looked up by its own id, and throws naming the first one missing. btnBuyVip and
 * layoutBuyVip are separate required views, so the layout must contain both ids.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class DialogConfirmWatchAdBinding implements ViewBinding {
  public final AppCompatTextView btnBuyVip;

  public final AppCompatTextView btnWatchAd;

  public final AppCompatImageView ivAd;

  public final AppCompatImageView ivClose;

  public final LinearLayout layoutBuyVip;

  public final AppCompatTextView txtSubTitle;

  public final AppCompatTextView txtTitle;

  /**
   * The view passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  private DialogConfirmWatchAdBinding(
      ConstraintLayout rootView,
      AppCompatTextView btnBuyVip,
      AppCompatTextView btnWatchAd,
      AppCompatImageView ivAd,
      AppCompatImageView ivClose,
      LinearLayout layoutBuyVip,
      AppCompatTextView txtSubTitle,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.btnWatchAd = btnWatchAd;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.layoutBuyVip = layoutBuyVip;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmWatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root, not the parent. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_confirm_watch_ad, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmWatchAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order btnBuyVip, btnWatchAd, ivAd, ivClose, layoutBuyVip, txtSubTitle,
    // txtTitle. The first null leaves the block with id set to that view's id.
    missingId: {
      id = R.ViewIds.btnBuyVip;
      // A view with this id but of another type fails the implicit cast with ClassCastException
      // rather than being reported as missing.
      AppCompatTextView btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.ViewIds.btnWatchAd;
      AppCompatTextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.ViewIds.ivAd;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.layoutBuyVip;
      LinearLayout layoutBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyVip == null) {
        break missingId;
      }

      id = R.ViewIds.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found.
      return new DialogConfirmWatchAdBinding((ConstraintLayout) rootView, btnBuyVip, btnWatchAd,
          ivAd, ivClose, layoutBuyVip, txtSubTitle, txtTitle);
    }
    // The exception message carries the full resource name of the missing id, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
