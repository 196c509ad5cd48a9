/*
 * Binds the dialog_info_google_account layout: a root ConstraintLayout and thirteen children. The
 * children include a Material ShapeableImageView, two nested ConstraintLayouts, an untyped View
 * and several text views. inflate inflates the layout unattached, adds it to the parent only if
 * asked, and hands it to bind. bind looks up each id in a fixed order and casts it to its declared
 * type. The binding is built only when every view was found; the first missing id ends the search
 * with a NullPointerException naming that id.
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
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class DialogInfoGoogleAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSignOut;

  /**
   * Declared as a ConstraintLayout, so a click target with this id is a nested layout, not a
   * Button.
   */
  @NonNull
  public final ConstraintLayout btnVip;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final ConstraintLayout layoutInfoAccountGg;

  /**
   * Kept as a plain View, so the layout may declare any view type under this id.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final AppCompatTextView txtContentPlan;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtEmailContact;

  @NonNull
  public final AppCompatTextView txtNameEmail;

  @NonNull
  public final AppCompatTextView txtPolicy;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtYourPlan;

  /**
   * Private so that bind, after its thirteen null checks, is the only caller; every field is
   * therefore non-null.
   */
  private DialogInfoGoogleAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSignOut, @NonNull ConstraintLayout btnVip,
      @NonNull ShapeableImageView imgAvatar, @NonNull AppCompatImageView imgCrown,
      @NonNull ConstraintLayout layoutInfoAccountGg, @NonNull View lineSpace,
      @NonNull AppCompatTextView txtContentPlan, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtEmailContact, @NonNull AppCompatTextView txtNameEmail,
      @NonNull AppCompatTextView txtPolicy, @NonNull AppCompatTextView txtUserName,
      @NonNull AppCompatTextView txtYourPlan) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.btnVip = btnVip;
    this.imgAvatar = imgAvatar;
    this.imgCrown = imgCrown;
    this.layoutInfoAccountGg = layoutInfoAccountGg;
    this.lineSpace = lineSpace;
    this.txtContentPlan = txtContentPlan;
    this.txtEmail = txtEmail;
    this.txtEmailContact = txtEmailContact;
    this.txtNameEmail = txtNameEmail;
    this.txtPolicy = txtPolicy;
    this.txtUserName = txtUserName;
    this.txtYourPlan = txtYourPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoGoogleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoGoogleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; the parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_info_google_account, parent, false);
    // attachToParent true requires a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoGoogleAccountBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a break reports the right one.
    int id;
    // A break from any lookup below jumps past the constructor call to the exception code.
    missingId: {
      id = R.id.btnSignOut;
      AppCompatImageView btnSignOut = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btnVip;
      // Cast to ConstraintLayout because this child is itself a layout; if the layout declares
      // another type under this id, the cast throws ClassCastException rather than reporting the
      // view as missing.
      ConstraintLayout btnVip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      // The cast requires the Material ShapeableImageView type; a plain image view under this id
      // would fail the cast.
      ShapeableImageView imgAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      AppCompatImageView imgCrown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.layoutInfoAccountGg;
      ConstraintLayout layoutInfoAccountGg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoAccountGg == null) {
        break missingId;
      }

      id = R.id.lineSpace;
      // No cast is needed, so only a missing view, not a view of the wrong type, can fail this
      // step.
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.txtContentPlan;
      AppCompatTextView txtContentPlan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentPlan == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailContact;
      // findChildViewById searches the whole subtree below rootView, so these text views may sit
      // inside the nested layouts as well as directly under the root.
      AppCompatTextView txtEmailContact = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmailContact == null) {
        break missingId;
      }

      id = R.id.txtNameEmail;
      AppCompatTextView txtNameEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameEmail == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      AppCompatTextView txtPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtYourPlan;
      AppCompatTextView txtYourPlan = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYourPlan == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new DialogInfoGoogleAccountBinding((ConstraintLayout) rootView, btnSignOut, btnVip,
          imgAvatar, imgCrown, layoutInfoAccountGg, lineSpace, txtContentPlan, txtEmail,
          txtEmailContact, txtNameEmail, txtPolicy, txtUserName, txtYourPlan);
    }
    // Example: if every lookup before txtPolicy succeeds and txtPolicy is null, id equals
    // R.id.txtPolicy here, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view; fixing it may reveal another one later in the order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
