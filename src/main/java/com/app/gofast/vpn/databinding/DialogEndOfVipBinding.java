/*
 * Binds the dialog_end_of_vip layout to a root ConstraintLayout and six typed children: two image
 * views, a button and three text views. inflate inflates the layout unattached, adds it to the
 * parent if asked, and passes the root to bind. bind searches the ids in a fixed order and creates
 * an instance only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first id that was missing.
 */
package com.app.gofast.vpn.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class DialogEndOfVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnGoVip;

  @NonNull
  public final AppCompatImageView imgLogoVip;

  @NonNull
  public final AppCompatTextView textNoThank;

  @NonNull
  public final AppCompatTextView textSub;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private DialogEndOfVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnGoVip,
      @NonNull AppCompatImageView imgLogoVip, @NonNull AppCompatTextView textNoThank,
      @NonNull AppCompatTextView textSub, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoVip = btnGoVip;
    this.imgLogoVip = imgLogoVip;
    this.textNoThank = textNoThank;
    this.textSub = textSub;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndOfVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndOfVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below keeps the returned binding rooted at the
    // layout, not at the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_end_of_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndOfVipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break leaves it pointing at the missing view.
    // findChildViewById only searches below rootView.
    missingId: {
      id = R.id.btnClose;
      // btnClose is cast to an image view, not a button; a view of another type under this id
      // throws ClassCastException.
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGoVip;
      AppCompatButton btnGoVip = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoVip == null) {
        break missingId;
      }

      id = R.id.imgLogoVip;
      AppCompatImageView imgLogoVip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogoVip == null) {
        break missingId;
      }

      id = R.id.textNoThank;
      AppCompatTextView textNoThank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoThank == null) {
        break missingId;
      }

      id = R.id.textSub;
      AppCompatTextView textSub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only reached when all six children were found; the root itself must be a ConstraintLayout
      // for this cast to work.
      return new DialogEndOfVipBinding((ConstraintLayout) rootView, btnClose, btnGoVip, imgLogoVip,
          textNoThank, textSub, textTitle);
    }
    // For example, a missing textSub breaks with id equal to R.id.textSub, and that resource's
    // full name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
