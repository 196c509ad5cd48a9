/*
 * Binds the dialog_free_time_out layout to a root ConstraintLayout and six children: four text
 * views and two image views. inflate inflates the layout unattached, adds it to the parent only
 * when asked, and passes it to bind. bind searches the ids in a fixed order and constructs the
 * binding only when every lookup returns a view. Otherwise it throws a NullPointerException naming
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.gofast.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFreeTimeOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view despite its name; both action fields here are AppCompatTextView, so they
   * have no button-specific behavior.
   */
  @NonNull
  public final AppCompatTextView btnGoVip;

  @NonNull
  public final AppCompatTextView btnNoThanks;

  @NonNull
  public final AppCompatImageView imgLogoVip;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView textSub;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private; bind calls it only after checking that all six children exist.
   */
  private DialogFreeTimeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGoVip, @NonNull AppCompatTextView btnNoThanks,
      @NonNull AppCompatImageView imgLogoVip, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView textSub, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnGoVip = btnGoVip;
    this.btnNoThanks = btnNoThanks;
    this.imgLogoVip = imgLogoVip;
    this.ivBack = ivBack;
    this.textSub = textSub;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned value is the layout root and not the parent; attaching
    // is done by addView only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_free_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeTimeOutBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after this block with id set to the view that was not found.
    missingId: {
      id = R.id.btnGoVip;
      // findChildViewById searches the descendants of rootView and returns null if rootView has no
      // children; in that case btnGoVip, the first id, is reported as missing.
      AppCompatTextView btnGoVip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoVip == null) {
        break missingId;
      }

      id = R.id.btnNoThanks;
      AppCompatTextView btnNoThanks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.imgLogoVip;
      AppCompatImageView imgLogoVip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogoVip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Runs only when all lookups succeeded; it also needs the root view to be a
      // ConstraintLayout, or the cast throws.
      return new DialogFreeTimeOutBinding((ConstraintLayout) rootView, btnGoVip, btnNoThanks,
          imgLogoVip, ivBack, textSub, textTitle);
    }
    // For example, a missing ivBack leaves id at R.id.ivBack, and its full resource name is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
